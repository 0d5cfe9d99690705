/*
 * An unchecked exception that carries only a message.
 */
package com.moe.thirdAuth

class AuthException(message: String) : RuntimeException(message)

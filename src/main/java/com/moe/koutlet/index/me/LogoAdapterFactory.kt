/*
 * Zero-argument factory that builds a fresh LogoAdapter on every invocation.
 */
package com.moe.koutlet.index.me

import adapter.LogoAdapter

// Logo适配器创建Lambda
class LogoAdapterFactory : () -> LogoAdapter {
    override fun invoke(): LogoAdapter {
        return LogoAdapter()
    }
}

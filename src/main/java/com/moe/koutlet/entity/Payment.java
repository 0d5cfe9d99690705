/*
 * Empty entity with no fields or methods, so instances carry no data.
 */
package com.moe.koutlet.entity;

public class Payment {
}

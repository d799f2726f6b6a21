/*
 * An empty public class with no fields, methods or configuration.
 */
package com.solvovo.mobile.vk.common.utils;

public class AdressConfig {
}

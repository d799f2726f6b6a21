/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvovo.mobile.vk.common.view;

public class CustomChoiceListDialog {}

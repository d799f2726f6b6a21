/*
 * Marker type with no fields or methods; it is not Serializable.
 */
package com.solvovo.mobile.vk.eventbus;

public class FinishEvent {
}

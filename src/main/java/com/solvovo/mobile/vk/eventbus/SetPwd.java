/*
 * Marker type with no fields or methods; only its type carries meaning.
 */
package com.solvovo.mobile.vk.eventbus;

import java.io.Serializable;

public class SetPwd implements Serializable {
}

/*
 * API request to rename a VNI range, keeping its bounds.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.fenlario.header.message.Message;

public record APIUpdateVniRangeMsg(String uuid, String name) implements Message {
}

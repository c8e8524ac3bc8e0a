/*
 * Internal request for a host's endpoint, answered with a plain reply.
 */
package org.fenlario.network.l2.vxlan.vtep;

import org.fenlario.header.message.Message;

public record CreateVtepMsg(String hostUuid, String vtepIp) implements Message {
}

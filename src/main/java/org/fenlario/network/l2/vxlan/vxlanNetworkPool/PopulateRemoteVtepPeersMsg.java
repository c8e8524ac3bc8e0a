/*
 * Request to push a cluster's stored remote endpoints to its hosts.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.fenlario.header.message.Message;

public record PopulateRemoteVtepPeersMsg(String clusterUuid) implements Message {
}

/*
 * API request unlinking a network from a cluster, with its endpoints there.
 */
package org.fenlario.header.network.l2;

import org.fenlario.header.message.Message;

public record APIDetachL2NetworkFromClusterMsg(String l2NetworkUuid, String clusterUuid) implements Message {
}

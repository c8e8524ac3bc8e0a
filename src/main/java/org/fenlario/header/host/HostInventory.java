/*
 * Host row: identity, cluster, and hypervisor type, which selects its backend.
 */
package org.fenlario.header.host;

public record HostInventory(String uuid, String clusterUuid, String hypervisorType) {
}

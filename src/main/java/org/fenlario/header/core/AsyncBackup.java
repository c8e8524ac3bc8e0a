/*
 * Marker for what can be owed an answer, such as messages and completions.
 */
package org.fenlario.header.core;

public interface AsyncBackup {
}

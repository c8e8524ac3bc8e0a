/*
 * Any request or reply; each can be the backup of a completion.
 */
package org.fenlario.header.message;

import org.fenlario.header.core.AsyncBackup;

public interface Message extends AsyncBackup {
}

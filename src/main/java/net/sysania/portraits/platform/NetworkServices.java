/*
 * Moves the two payloads one way each: the list to one player, the choice to the server.
 */
package net.sysania.portraits.platform;

import net.minecraft.server.level.ServerPlayer;
import net.sysania.portraits.net.PortraitListPayload;
import net.sysania.portraits.net.SelectPortraitPayload;

public interface NetworkServices {

    void sendPortraitListToPlayer(ServerPlayer player, PortraitListPayload payload);

    void sendPortraitSelectionToServer(SelectPortraitPayload payload);
}

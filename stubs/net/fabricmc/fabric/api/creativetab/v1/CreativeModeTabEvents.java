// Stand-in for Fabric.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
    public static final Map<Object, Event<ModifyOutput>> EVENTS = new HashMap<>();
    public static Event<ModifyOutput> modifyOutputEvent(Object tab) { return EVENTS.computeIfAbsent(tab, key -> new Event<>()); }
    public interface ModifyOutput {
        void modifyOutput(Output output);
    }
    public record Output(CreativeModeTab tab) {
        public void insertAfter(Item existing, Item item) { tab.insertAfter(new ItemStack(existing), new ItemStack(item)); }
    }
}

// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import java.util.Map;
import net.minecraft.resources.Identifier;

public record TextureManager(Map<Identifier, DynamicTexture> textures) {
    public void register(Identifier id, DynamicTexture texture) { textures.put(id, texture); }
    /**
     * Only forgets the entry; Minecraft also closes the texture.
     */
    public void release(Identifier id) { textures.remove(id); }
    public DynamicTexture getTexture(Identifier id) { return textures.get(id); }
}

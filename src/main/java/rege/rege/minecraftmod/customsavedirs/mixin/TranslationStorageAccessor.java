/*
 * Exposes TranslationStorage's translations field as a getter on any instance cast to this
 * interface.
 */
package rege.rege.minecraftmod.customsavedirs.mixin;

import java.util.Map;

import net.minecraft.client.resource.language.TranslationStorage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(TranslationStorage.class)
public interface TranslationStorageAccessor {
    /**
     * Returns the field itself, not a copy.
     */
    @Accessor
    Map<String, String> getTranslations();
}

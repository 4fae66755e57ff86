/*
 * Exposes the static translation storage that I18n holds, through a Mixin accessor.
 */
package rege.rege.minecraftmod.customsavedirs.mixin;

import net.minecraft.client.resource.language.I18n;
import net.minecraft.client.resource.language.TranslationStorage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(I18n.class)
public interface I18nAccessor {
    @Accessor
    static TranslationStorage getStorage() {
        // Mixin replaces this body when applied, so it runs only if the mixin is missing.
        throw new AssertionError();
    }
}

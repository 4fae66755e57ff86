/*
 * Rewrites the command built for opening a URL so that a link starting "file:" followed by four or
 * more slashes keeps exactly three.
 */
package rege.rege.minecraftmod.customsavedirs.mixin;

import java.net.URL;

import net.minecraft.util.Util;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Util.OperatingSystem.class)
public abstract class UtilBugFixMixin {
    @Inject(method = "getURLOpenCommand", at = @At("RETURN"))
    private void collapseFileSlashes(URL url, CallbackInfoReturnable<String[]> info) {
        // Only the last array element is examined, and it is replaced in place, so the caller
        // receives the altered command.
        var res = info.getReturnValue();
        int lastIndex = res.length - 1;
        // Collapse any run of extra slashes after "file:" down to "file:///"
        if (res[lastIndex].startsWith("file:////")) {
            int index = 9;
            while (res[lastIndex].charAt(index) == '/') index ++;
            res[lastIndex] = "file:///" + res[lastIndex].substring(index);
        }
    }
}

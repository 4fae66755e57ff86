/*
 * Intercepts LevelStorage.createSession at its start and, when the call comes from the
 * MinecraftClient method that starts an integrated server or shows the experimental warning,
 * creates the session from another LevelStorage instead. The direct storage from
 * CustomSaveDirsMain is used first; otherwise the cached storage for the save directory selected
 * in CustomSaveDirsScreen is used. If neither is available, the original method runs unchanged.
 */
package rege.rege.minecraftmod.customsavedirs.mixin;

import java.io.IOException;

import net.minecraft.client.MinecraftClient;
import net.minecraft.world.level.storage.LevelStorage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rege.rege.minecraftmod.customsavedirs.CustomSaveDirsMain;
import rege.rege.minecraftmod.customsavedirs.gui.screen.CustomSaveDirsScreen;
import rege.rege.minecraftmod.customsavedirs.util.placeholder.GetMethodShowExperimentalWarning;
import rege.rege.minecraftmod.customsavedirs.util.placeholder.GetMethodStartIntegratedServer;
import rege.rege.minecraftmod.customsavedirs.util.placeholder.TargetGetter;

@Mixin(LevelStorage.class)
public abstract class ReplaceSessionMixin {
	@Inject(method =
			{
					"createSession"
			}, at = @At("HEAD"), cancellable = true)
	private void injected(String directoryName, CallbackInfoReturnable<LevelStorage.Session> info) throws IOException {
		// Frame 2 is the caller of LevelStorage.createSession
		StackTraceElement WHO_CALLED = new RuntimeException().getStackTrace()[2];

		// The caller is matched by class and by method names resolved through TargetGetter, so
		// other callers of createSession fall through untouched.
		if
		(
				WHO_CALLED.getClassName().equals(MinecraftClient.class.getName()) &&

						(
								WHO_CALLED.getMethodName().equals(TargetGetter.getMethod(GetMethodStartIntegratedServer.class).getName()) ||
										WHO_CALLED.getMethodName().equals(TargetGetter.getMethod(GetMethodShowExperimentalWarning.class).getName())
						)
		)
		{
			LevelStorage DIRECT_STORAGE = CustomSaveDirsMain.getDirectStorage(MinecraftClient.getInstance());

			if (DIRECT_STORAGE != null)
			{
				// Setting a return value on this cancellable callback skips the original
				// createSession body.
				info.setReturnValue(DIRECT_STORAGE.createSession(directoryName));
			}
			else
			{
				if (!CustomSaveDirsMain.SAVE_DIRS.isEmpty())
				{
					// Clamps a stale index, for example 3 with two directories becomes 1, before
					// get() uses it.
					if (CustomSaveDirsScreen.getCurrentDir() >= CustomSaveDirsMain.SAVE_DIRS.size())
					{
						CustomSaveDirsScreen.setCurrentDir(CustomSaveDirsMain.SAVE_DIRS.size() - 1);
					}

					LevelStorage LS = CustomSaveDirsMain.getCachedLevelStorages(CustomSaveDirsMain.SAVE_DIRS.get(CustomSaveDirsScreen.getCurrentDir()));

					if (LS != null)
					{
						info.setReturnValue(LS.createSession(directoryName));
					}
					else
					{
						// No return value is set here, so the original createSession proceeds.
						System.err.println("cached level storage is null!");
					}
				}
			}
		}
	}
}

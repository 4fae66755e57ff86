/*
 * Abstract MinecraftClient subclass that can never be built; it only declares the
 * showExperimentalWarning signature, marked GetTarget.
 */
package rege.rege.minecraftmod.customsavedirs.util.placeholder;

import net.minecraft.client.MinecraftClient;

import org.jetbrains.annotations.Contract;

public abstract class GetMethodShowExperimentalWarning extends MinecraftClient
{
	/**
	 * @throws UnsupportedOperationException If you try to instantiate this abstract class!
	 */
	@Contract("-> fail")
	private GetMethodShowExperimentalWarning()
	{
		// Java needs a superclass constructor call first, so null is passed just to compile before
		// the throw.
		super(null);
		
		throw new UnsupportedOperationException();
	}
	
	
	
	@GetTarget
	public abstract void showExperimentalWarning(WorldLoadAction worldLoadAction, String
			levelName, boolean eraseCache, Runnable onCancel);
}

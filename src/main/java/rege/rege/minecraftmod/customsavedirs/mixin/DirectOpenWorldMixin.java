/*
 * Adds an "Open This Path" button to the world-selection screen that opens a world straight from a
 * directory path typed into the search box. Clicking it builds a fresh LevelStorage rooted at that
 * path, borrowing the client's backups directory, symlink finder and data fixer. It then hands
 * that storage to an IntegratedServerLoader to start the world. Path errors are logged and leave
 * the screen as it was.
 */
package rege.rege.minecraftmod.customsavedirs.mixin;

import java.io.IOError;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.world.SelectWorldScreen;
import net.minecraft.client.gui.tooltip.Tooltip;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.server.integrated.IntegratedServerLoader;
import net.minecraft.text.Text;
import net.minecraft.world.level.storage.LevelStorage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rege.rege.minecraftmod.customsavedirs.CustomSaveDirsMain;

@Mixin(SelectWorldScreen.class)
public abstract class DirectOpenWorldMixin extends Screen {
    @Shadow protected TextFieldWidget searchBox;
    /**
     * Only satisfies Java's need for a superclass constructor; the mixin's members are merged into
     * SelectWorldScreen, and this throws if it is ever invoked.
     */
    protected DirectOpenWorldMixin() {super(null);throw new AssertionError();}

    /**
     * Injecting at RETURN adds the button after the screen's own widgets, and it is added again on
     * every init call.
     */
    @Inject(method = "init", at = @At("RETURN"))
    private void createOpenButton(CallbackInfo info) {
        // For a screen width of 854 the button sits at x = 427 + 100 = 527, y = 22, sized 80 by
        // 20.
        this.addDrawableChild(ButtonWidget.builder(
                Text.translatableWithFallback("customsavedirs.open_path", "Open This Path"),
                (button) -> {
                    try {
                        // With no client there is nothing to load with, so the click does nothing.
                        if (client != null) {
                            // The typed text becomes the storage root; the callback puts this
                            // screen back.
                            new IntegratedServerLoader(client, new LevelStorage(
                                    Path.of(searchBox.getText()),
                                    client.getLevelStorage().getBackupsDirectory(),
                                    client.getLevelStorage().getSymlinkFinder(),
                                    client.getDataFixer()
                            )).start("", () -> client.setScreen(this));
                        }
                    } catch (InvalidPathException e) {
                        // Path.of throws this for text that is not a valid path.
                        CustomSaveDirsMain.LOGGER.warn("Unable to open world with the path", e);
                    } catch (IOError e) {
                        // Logged at error level; no world opens.
                        CustomSaveDirsMain.LOGGER.error("Unable to open world with the path", e);
                    }
                }
        ).dimensions(width / 2 + 100, 22, 80, 20).tooltip(Tooltip.of(Text.translatableWithFallback(
                "customsavedirs.open_path.tooltip",
                "Input the full path(relative or absolute) of the world's directory" +
                        " and click this button to open it directly"
        ))).build());
    }
}

/*
 * Drives the ff command through the server's dispatcher, as the console and as the one player. It
 * then reads back what each sender saw: the open inventory's title, the loaded config value, the
 * player's messages and the first inventory slots. Each permission check runs the command once
 * without the permission and once after adding it, so the permission is the only thing that
 * differs between the two runs.
 */
package me.elrirex.fanaticfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommandsTest extends PluginTest {

    @Test
    void ffOpensTheMainMenuForAPlayerAndAnswersTheConsoleNothing() {
        // The console is only a list that collects sent lines. It stays empty, so the command
        // answers a non-player with nothing, yet dispatch still reports true.
        List<String> console = new ArrayList<>();
        assertTrue(server.dispatchCommand(console::add, "ff"));
        assertEquals(List.of(), console);

        server.dispatchCommand(player, "ff");
        assertEquals("§e§lFanatic Farming", player.getOpenInventory().getTitle());
    }

    @Test
    void reloadReadsTheEditedConfigOnlyWithItsPermission() throws IOException {
        // The config starts at its default radius of 15 and the file is then overwritten with 3,
        // so only a reload can change the value.
        assertEquals(15, plugin.getConfig().getInt("abilities.mammoth-hoe.radius"));
        Files.writeString(new File(plugin.getDataFolder(), "config.yml").toPath(),
                "abilities: {mammoth-hoe: {radius: 3}}");

        // Without ff.reload the command changes nothing and sends no message, not even a refusal.
        server.dispatchCommand(player, "ff reload");
        assertEquals(15, plugin.getConfig().getInt("abilities.mammoth-hoe.radius"));
        assertEquals(List.of(), player.getMessages());

        player.addPermission("ff.reload");
        server.dispatchCommand(player, "ff reload");
        assertEquals(3, plugin.getConfig().getInt("abilities.mammoth-hoe.radius"));
        assertEquals(List.of("§6FanaticFarming config has been reloaded!"), player.getMessages());
    }

    @Test
    void giveCommandsNeedTheirPermissionAndAKnownItem() {
        // A give without permission and an unknown item name must both leave slot 0 empty, so this
        // one check covers both cases.
        server.dispatchCommand(player, "ff givecopperseed");
        player.addPermission("ff.getitems");
        server.dispatchCommand(player, "ff givecopperingot");
        assertNull(player.getInventory().getItem(0));

        // Each give fills the next free slot. Slots 0 to 3 then hold the four items in command
        // order and slot 4 stays empty.
        for (String item : List.of("givecopperseed", "givemysticaltumbleweed", "givemammothtrunk", "givemammothtusk")) {
            server.dispatchCommand(player, "ff " + item);
        }
        List<String> names = new ArrayList<>();
        for (int slot = 0; slot < 4; slot++) {
            names.add(name(player.getInventory().getItem(slot)));
        }
        assertEquals(List.of("§6Copper Seed", "§5Mystical Tumbleweed", "§cMammoth Trunk", "§fMammoth's Tusk"), names);
        assertNull(player.getInventory().getItem(4));
    }
}

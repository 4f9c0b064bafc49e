/*
 * Enables a freshly loaded plugin while the HTTPS service answers a given latest version, or with
 * no service at all. It collects every message the plugin's logger publishes and compares them
 * with the one expected update-check line.
 */
package me.elrirex.fanaticfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import com.sun.net.httpserver.HttpsServer;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.UpdateService;

/**
 * Runs with the surefire settings that send the plugin's request to the stand-in update service.
 */
class UpdateCheckTest {

    @TempDir
    File pluginsFolder;

    /**
     * Enables the plugin with the service answering the given latest version, or with no service
     * when it is null, and gives the plugin's log lines.
     */
    private List<String> enableWithLatest(String latest) throws Exception {
        // The service is started before the plugin loads, so the check made on enable can reach
        // it.
        HttpsServer service = latest == null ? null : UpdateService.start(Map.of("85563", latest));
        List<String> lines = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Server server = new Server();
        JavaPlugin plugin = JavaPluginLoader.loadPlugin(server, getClass().getClassLoader(), pluginsFolder);
        // The handler is added before enabling so the update-check line is caught. It is removed
        // in finally, even when an assertion fails.
        plugin.getLogger().addHandler(handler);
        try {
            JavaPluginLoader.enablePlugin(plugin);
            // Checks that the menu inventory was built during enable, whatever the update check
            // did.
            assertNotNull(FanaticFarming.getInventories().getInv());
            // Disabling inside try means the service is stopped only after the plugin is done with
            // it.
            JavaPluginLoader.disablePlugin(plugin);
        } finally {
            plugin.getLogger().removeHandler(handler);
            if (service != null) {
                // stop(0) shuts the service down at once, without waiting for exchanges still
                // open.
                service.stop(0);
            }
        }
        return lines;
    }

    @Test
    void theSameVersionFindsNoUpdate() throws Exception {
        assertEquals(List.of("No new updates found! This is the latest release of FanaticFarming."),
                enableWithLatest("1.0"));
    }

    @Test
    void anotherVersionIsReportedAsAnUpdate() throws Exception {
        assertEquals(List.of("A new update is available! Please update to 1.2"), enableWithLatest("1.2"));
    }

    @Test
    void anUnreachableServiceIsLoggedAndEnablingGoesOn() throws Exception {
        // With null no service is started, so the request fails; the plugin logs this line and
        // still finishes enabling.
        assertEquals(List.of("Cannot check for updates! Report any issues in the Discord server."),
                enableWithLatest(null));
    }
}

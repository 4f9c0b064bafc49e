/*
 * Maps a name to the epoch-millisecond time its cooldown ends, in one static map that is null
 * until setupCooldown runs.
 */
package me.elrirex.FanaticFarming;

import java.util.HashMap;

public class Cooldowns {
    private static HashMap<String, Double> cooldowns;

    public static void clearCooldown() {
        cooldowns.clear();
    }

    static void setupCooldown() {
        cooldowns = new HashMap<>();
    }

    public static void setCooldown(String commandName, int cooldownTime) {
        double delay = System.currentTimeMillis() + (cooldownTime * 1000);
        cooldowns.put(commandName, delay);
    }

    public static int getCooldown(String commandName) {
        // Rounds the remaining time to whole seconds: 5400 ms left gives 5; a name that was never
        // set has no entry to unbox.
        return Math.toIntExact(Math.round((cooldowns.get(commandName) - System.currentTimeMillis()) / 1000));
    }

    public static boolean checkCooldown(String commandName) {
        return !cooldowns.containsKey(commandName) || cooldowns.get(commandName) <= System.currentTimeMillis();
    }
}

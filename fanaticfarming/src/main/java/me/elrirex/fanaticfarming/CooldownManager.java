package me.elrirex.fanaticfarming;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds an expiry time in epoch milliseconds for each id, in memory only.
 */
public class CooldownManager {

    private final Map<String, Double> cooldowns = new HashMap<>();

    CooldownManager() {
    }

    void clearCooldowns(){
        cooldowns.clear();
    }

    /**
     * Sets a timer on an item to make it usable again after time expires
     *
     * @param id   Key of the item you want cooldown on
     * @param time Time in seconds between usages
     */
    public void setCooldown(String id, int time) {
        // time * 1000 is int arithmetic, so time must stay below 2,147,484; e.g. 5 gives now +
        // 5000.
        double delay = System.currentTimeMillis() + (time * 1000);
        cooldowns.put(id, delay);
    }

    /**
     * Gets the item's cooldown in seconds
     *
     * @param id Key of the item you want to get cooldown of
     * @return int time in seconds for time left to be usable again
     */
    public int getCooldown(String id) {
        // The id must have been set, or unboxing the missing value throws. Rounds to the nearest
        // second: 1499 ms left gives 1 and 1500 gives 2. Expired entries give zero or less.
        return Math.toIntExact(Math.round((cooldowns.get(id) - System.currentTimeMillis()) / 1000.0));
    }

    /**
     * Checks if the item has a cooldown
     *
     * @param id Key of the item you want to check for cooldowns
     * @return if the item is usable or not (true = item is usable)
     */
    public boolean hasCooldown(String id) {
        return !cooldowns.containsKey(id) || cooldowns.get(id) <= System.currentTimeMillis();
    }
}

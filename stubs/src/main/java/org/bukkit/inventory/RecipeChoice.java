// Stand-in for the Minecraft server's API: what a recipe slot takes.
package org.bukkit.inventory;

public interface RecipeChoice {

    /**
     * An item this slot takes.
     */
    ItemStack getItemStack();

    /**
     * Whether the stack fills this slot: any stack of the item's type.
     */
    default boolean test(ItemStack stack) {
        return stack != null && stack.getType() == getItemStack().getType();
    }

    /**
     * Takes only stacks similar to the given item.
     */
    class ExactChoice implements RecipeChoice {

        private final ItemStack item;

        public ExactChoice(ItemStack item) {
            this.item = item.clone();
        }

        @Override
        public ItemStack getItemStack() {
            return item.clone();
        }

        @Override
        public boolean test(ItemStack stack) {
            return item.isSimilar(stack);
        }
    }
}

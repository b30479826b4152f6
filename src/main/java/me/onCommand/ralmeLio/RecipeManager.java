package me.onCommand.ralmeLio;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class RecipeManager {

	/**
	 * A book ringed by four redstone crafts the spell book, as /sb giveBook makes it.
	 */
	public static void load(Main instance){
		ItemStack book = spellManager.renameItem(new ItemStack(340), ChatColor.RED + "Spell" + ChatColor.BLUE + "Book");
		ShapedRecipe recipe = new ShapedRecipe(book);
		recipe.shape(" R ", "RBR", " R ");
		recipe.setIngredient('R', Material.REDSTONE);
		recipe.setIngredient('B', Material.BOOK);
		instance.getServer().addRecipe(recipe);
	}
}

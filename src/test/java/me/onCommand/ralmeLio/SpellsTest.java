/*
 * Drives each spell through the menu the way a player does, then reads back the results: run types
 * server lines, cast and rightClickIcon click icons, and block, printed and effect read blocks,
 * the world's printed lines and potion durations. Most tests go through castAndCharge, which
 * requires the spell's cost taken from 1000 mana and a positive cooldown. Times are in ticks,
 * twenty to a second.
 */
package me.onCommand.ralmeLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

import ralmeLio.Spells.WaterJail;

/**
 * Each spell cast as a player casts it, from the open menu. Alex stands at 0.5 64 0.5 looking
 * along +z with the eyes in block y 65; a cast at full mana must take the spell's cost and set
 * its cooldown.
 */
public class SpellsTest extends StandInTest {

	/**
	 * Compares against 1000 minus the listed cost, so it holds only for a first cast at full mana;
	 * a second cast within one test goes through rightClickIcon instead.
	 */
	private void castAndCharge(String spell) {
		cast(spell);
		assertEquals(Integer.valueOf(1000 - SpellList.getSpellCosts(spell)), spellManager.activePlayersMana.get(alex));
		assertTrue(Main.users.get(alex).spells.get(spell) > 0);
	}

	/**
	 * Remaining duration in ticks of the effect of that type, or 0 when the entity has none, so
	 * the tests can check that an effect ended or never began.
	 */
	private int effect(LivingEntity e, PotionEffectType type) {
		for (PotionEffect effect : e.getActivePotionEffects())
			if (effect.getType() == type)
				return effect.getDuration();
		return 0;
	}

	/**
	 * Stands the player at y 64, Alex's own height, so distances to Alex lie along x and z only.
	 */
	private Player join(String name, String x, String z) {
		run("join " + name, "move " + name + " " + x + " 64 " + z);
		return s.server.getPlayer(name);
	}

	/**
	 * Takes the last entity in the world's list, so it relies on the spawn line appending the new
	 * zombie at the end.
	 */
	private LivingEntity spawn(String x, String z) {
		run("spawn zombie " + x + " 64 " + z);
		return (LivingEntity) s.server.world.entities.get(s.server.world.entities.size() - 1);
	}

	@Test
	public void aCastNeedsTheManaAndNoCooldown() {
		run("sb addSpell Alex Sight", "sb addSpell Alex Sprint", "sb giveBook Alex", "right Alex");
		// With 30 mana, Sprint is refused with a message naming 30 and 60, while Sight goes
		// through and leaves 5, so Sight costs 25.
		spellManager.activePlayersMana.put(alex, 30);
		rightClickIcon("Sprint");
		assertTrue(alex.messages.contains(messages.not_enought_mana_msg(30, 60)));
		assertEquals(0, effect(alex, PotionEffectType.SPEED));
		rightClickIcon("Sight");
		assertEquals(Integer.valueOf(5), spellManager.activePlayersMana.get(alex));
		// Removing the effect makes a blocked recast visible: Sight now has a cooldown and 5 mana
		// is short of its 25, so no night vision comes back.
		alex.removePotionEffect(PotionEffectType.NIGHT_VISION);
		rightClickIcon("Sight");
		assertEquals(0, effect(alex, PotionEffectType.NIGHT_VISION));
	}

	@Test
	public void blazingStrikeSetsFireInFrontForAWhile() {
		// Stone straight ahead at eye height is the target, and the fire lands on top of it at y
		// 66.
		run("block 0 65 3 1");
		castAndCharge("BlazingStrike");
		assertEquals(51, block(0, 66, 3));
		run("tick 100");
		assertEquals(0, block(0, 66, 3));
	}

	@Test
	public void blinkTeleportsOntoTheTarget() {
		// Lands centred on top of the target block: 0 65 6 becomes 0.5 66.0 6.5.
		run("block 0 65 6 1");
		castAndCharge("Blink");
		assertEquals("0.5 66.0 6.5", alex.getLocation().toString());
	}

	@Test
	public void convertTurnsFourHeartsIntoManaUnlessItWouldKill() {
		// 8 health is exactly four hearts, so converting would kill: the cast is refused, health
		// stays 8 and no cooldown is set.
		alex.setHealth(8);
		cast("Convert");
		assertEquals(messages.kill_you_msg(), alex.messages.get(alex.messages.size() - 2));
		assertEquals(8, alex.getHealth(), 0);
		assertEquals(Integer.valueOf(0), Main.users.get(alex).spells.get("Convert"));
		// From 20 health and 100 mana, the cast takes 8 health and adds 400 mana minus a cost of
		// 10, giving 12 and 490.
		alex.setHealth(20);
		spellManager.activePlayersMana.put(alex, 100);
		rightClickIcon("Convert");
		assertEquals(12, alex.getHealth(), 0);
		assertEquals(Integer.valueOf(100 + 400 - 10), spellManager.activePlayersMana.get(alex));
		assertEquals(0, effect(alex, PotionEffectType.DAMAGE_RESISTANCE));
	}

	@Test
	public void dispelClearsAllEffects() {
		alex.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));
		castAndCharge("Dispel");
		assertTrue(alex.getActivePotionEffects().isEmpty());
	}

	@Test
	public void featherFloatsDownToTheGround() {
		// Starting ten blocks above stone at y 60, Alex sinks 0.1 block per tick: 5 blocks after
		// 50 ticks, then rests at 61, the stone's top.
		run("block 0 60 0 1", "move Alex 0.5 70 0.5");
		castAndCharge("Feather");
		run("tick 50");
		assertEquals(65, alex.getLocation().getY(), 0.01);
		run("tick 100");
		assertEquals(61, alex.getLocation().getY(), 0.11);
		assertEquals(0, effect(alex, PotionEffectType.SPEED));
	}

	@Test
	public void feedFeedsFortyPercent() {
		// 40 percent of a full bar of 20 is 8, so 4 becomes 12.
		alex.setFoodLevel(4);
		castAndCharge("Feed");
		assertEquals(12, alex.getFoodLevel());
	}

	@Test
	public void fireRingBurnsAroundTheCasterForFiveSeconds() {
		// The ring has radius 5 around block 0 0: 5 0 and -3 4 both lie 5 away, while 2 0, inside
		// the ring, stays air.
		castAndCharge("FireRing");
		assertEquals(51, block(5, 64, 0));
		assertEquals(51, block(-3, 64, 4));
		assertEquals(0, block(2, 64, 0));
		run("tick 100");
		assertEquals(0, block(5, 64, 0));
	}

	@Test
	public void flameStepBurnsWhereTheCasterWalks() {
		castAndCharge("FlameStep");
		// One tick puts fire in Alex's block, and 100 ticks after that it is gone while the block
		// walked to burns.
		run("tick 1");
		assertEquals(51, block(0, 64, 0));
		run("move Alex 0.5 64 3.5", "tick 99");
		assertEquals(0, block(0, 64, 0));
		assertEquals(51, block(0, 64, 3));
	}

	@Test
	public void healHealsTheCasterAndNearbyPlayers() {
		Player bea = join("Bea", "3.5", "0.5");
		// Alex gains 5, from 10 to 15, while Bea, three blocks away, ends at the maximum of 20.
		alex.setHealth(10);
		bea.setHealth(18);
		castAndCharge("Heal");
		assertEquals(15, alex.getHealth(), 0);
		assertEquals(20, bea.getHealth(), 0);
	}

	@Test
	public void invisibilityMakesInvisible() {
		castAndCharge("Invisibility");
		assertTrue(effect(alex, PotionEffectType.INVISIBILITY) > 0);
	}

	@Test
	public void invulnerabilityGivesFullResistance() {
		castAndCharge("Invulnerability");
		assertTrue(effect(alex, PotionEffectType.DAMAGE_RESISTANCE) > 0);
	}

	@Test
	public void leafBlendingMakesInvisibleForThirtySeconds() {
		castAndCharge("LeafBlending");
		assertEquals(600, effect(alex, PotionEffectType.INVISIBILITY));
	}

	@Test
	public void lifeStealMovesFourHearts() {
		LivingEntity zombie = spawn("3.5", "0.5");
		// Four hearts is 8 health: the zombie drops from 20 to 12 and Alex rises from 10 to 18.
		alex.setHealth(10);
		castAndCharge("LifeSteal");
		assertEquals(12, zombie.getHealth(), 0);
		assertEquals(18, alex.getHealth(), 0);
	}

	@Test
	public void lightningStrikesTheTarget() {
		// The strike is printed at the target block's corner, not its centre.
		run("block 0 65 4 1");
		castAndCharge("Lightning");
		assertTrue(printed().contains("lightning strikes at 0.0 65.0 4.0"));
	}

	@Test
	public void nightVisionLetsSeeInTheDark() {
		castAndCharge("NightVision");
		assertEquals(2000, effect(alex, PotionEffectType.NIGHT_VISION));
	}

	@Test
	public void phaseGoesThroughTheWallInFront() {
		// Two stones fill the wall at z 2, and a third at 0 64 3 leaves no room to stand at z 3,
		// so the landing is at z 4.
		run("block 0 64 2 1", "block 0 65 2 1", "block 0 64 3 1");
		castAndCharge("Phase");
		assertEquals("0.5 64.0 4.5", alex.getLocation().toString());
	}

	@Test
	public void prospectNamesTheBlockTypesNearby() {
		// Iron ore sits one block down and diagonally from Alex's feet.
		run("block 1 63 1 15");
		castAndCharge("Prospect");
		assertTrue(alex.messages.toString().contains("IRON_ORE"));
	}

	@Test
	public void punchHurtsAndSlowsNearbyPlayers() {
		// Bea, three blocks away, loses 6 health and is slowed for 60 ticks.
		Player bea = join("Bea", "3.5", "0.5");
		castAndCharge("Punch");
		assertEquals(14, bea.getHealth(), 0);
		assertEquals(60, effect(bea, PotionEffectType.SLOW));
	}

	@Test
	public void rayOfBlindnessBlindsCreaturesNearby() {
		LivingEntity zombie = spawn("3.5", "0.5");
		castAndCharge("RayofBlindness");
		assertEquals(100, effect(zombie, PotionEffectType.BLINDNESS));
	}

	@Test
	public void repairRepairsTheToolClickedInItsView() {
		// After the click, the type 257 item in slot 1 has durability 0, the view is closed and
		// Alex no longer counts as active.
		run("sb giveBook Alex", "give Alex 257 1 120");
		castAndCharge("Repair");
		assertEquals("Repair", alex.openInventory.getTitle());
		run("click Alex 1");
		assertNull(alex.openInventory);
		assertEquals(messages.item_repaired(), last(alex));
		assertEquals(257, alex.getInventory().getItem(1).getTypeId());
		assertEquals(0, alex.getInventory().getItem(1).getDurability());
		assertFalse(spellManager.activePlayers.get("Alex"));
	}

	@Test
	public void satisfyHealsAndFeeds() {
		alex.setHealth(5);
		alex.setFoodLevel(3);
		castAndCharge("Satisfy");
		assertEquals(20, alex.getHealth(), 0);
		assertEquals(20, alex.getFoodLevel());
	}

	@Test
	public void seedGrowsCropsInFront() {
		// Crops in front at eye height reach data 7 from one cast.
		run("block 0 65 2 59");
		castAndCharge("Seed");
		assertEquals(7, s.server.world.getBlockAt(0, 65, 2).getData());
		// A spruce sapling (1) with its growth bit (8) set grows a spruce.
		run("block 0 65 2 6 9");
		// Clearing the cooldown lets the second cast through.
		Main.users.get(alex).spells.put("Seed", 0);
		rightClickIcon("Seed");
		assertTrue(printed().contains("a REDWOOD tree grows"));
	}

	@Test
	public void sightLetsSeeInTheDarkForThirtySeconds() {
		castAndCharge("Sight");
		assertEquals(600, effect(alex, PotionEffectType.NIGHT_VISION));
	}

	@Test
	public void sprintMakesFast() {
		castAndCharge("Sprint");
		assertEquals(400, effect(alex, PotionEffectType.SPEED));
	}

	@Test
	public void stormStrikesTheEntitiesAround() {
		// Zombies 3 and about 5.4 blocks away are both struck, each at its own position rather
		// than a block corner.
		spawn("3.5", "0.5");
		spawn("-4.5", "2.5");
		castAndCharge("Storm");
		assertTrue(printed().contains("lightning strikes at 3.5 64.0 0.5"));
		assertTrue(printed().contains("lightning strikes at -4.5 64.0 2.5"));
	}

	@Test
	public void strengthExplodesAtTheTarget() {
		run("block 0 65 5 1");
		castAndCharge("Strength");
		assertTrue(printed().contains("explosion of power 7.0 at 0.0 65.0 5.0"));
	}

	@Test
	public void waterJailCagesTheNearestForFiveSeconds() {
		// Only the nearer zombie, three blocks away, is caged, with water at its feet and glass
		// beside and above; the cage stays for 99 ticks and is cleared at the 100th.
		spawn("3.5", "0.5");
		spawn("8.5", "0.5");
		castAndCharge("WaterJail");
		assertEquals(9, block(3, 64, 0));
		assertEquals(20, block(2, 65, 0));
		assertEquals(20, block(3, 66, 0));
		assertEquals(0, block(8, 65, 7));
		run("tick 99");
		assertEquals(9, block(3, 65, 0));
		run("tick 1");
		assertEquals(0, block(3, 65, 0));
		assertEquals(0, block(2, 65, 0));
	}

	@Test
	public void waterJailWithNobodyNearEndsAtOnce() {
		// With no creature in range the jail ends on the first tick, leaving no attack recorded.
		castAndCharge("WaterJail");
		run("tick 1");
		assertTrue(WaterJail.attacks.isEmpty());
	}
}

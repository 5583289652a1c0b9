/*
 * Lets a player hide or show every other online player from their own view, either with the
 * vanisher command and enable or disable, or by right-clicking a configured item. Message and
 * title text are read from the plugin config into fields when the object is built, while the join
 * item settings and item ID are read again on each event. Both paths call togglePlayerVisibility
 * and then report the new state, either as a title through Titles or as a prefixed chat message,
 * chosen by useTitles. The held item records the state itself: an enchantment is added when
 * players are hidden and removed when they are shown, and the next right-click reads it to pick
 * the direction.
 */
package net.evrodex.electronicwizard.vanisher;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener {

    // Usable Variables
    public FileConfiguration config = getConfig();
    public Main plugin;

    //  On Enable
    public void onEnable() {
        getLogger().info("Let's get ready to hide some degenerates!");
        // Copying defaults and then saving writes the bundled default values into the config file
        // for any keys it lacks.
        setupConfig();
        // Registers this object's @EventHandler methods so that join and interact events reach it.
        getServer().getPluginManager().registerEvents(this, this);
    }

    // Setup config
    public void setupConfig() {
        config.options().copyDefaults(true);
        saveConfig();
    }

    // Show or hide all online players for the given player
    public void togglePlayerVisibility(Player p, boolean visible) {
        // The loop covers every online player, p included, and changes only what p sees, not what
        // others see of p.
        for (Player vis : Bukkit.getOnlinePlayers()) {
            if (visible) {
                p.showPlayer(vis);
            } else {
                p.hidePlayer(vis);
            }
        }
    }

    // On command
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) { // Player
            Player p = (Player) sender ;
            // Only the label vanisher, in any letter case, is handled; any other label gets no
            // reply at all.
            if(commandLabel.equalsIgnoreCase("vanisher")){
                if (p.hasPermission("vanisher.toggle")) {
                    // Exactly one argument is accepted; zero, two or more arguments fall to the
                    // usage lines.
                    if(args.length == 1){
                        if(args[0].equalsIgnoreCase("enable")){
                            togglePlayerVisibility(p, true);
                            if (useTitles) {
                                sendTitle(p, false);
                            } else {
                                p.sendMessage(prefix+revealed);
                            }
                        }
                        else if(args[0].equalsIgnoreCase("disable")){
                            togglePlayerVisibility(p, false);
                            if (useTitles) {
                                sendTitle(p, true);
                            } else {
                                p.sendMessage(prefix+hidden);
                            }
                        }
                        else if(args[0].equalsIgnoreCase("about")){
                            p.sendMessage(prefix + Strings.about1);
                            p.sendMessage(prefix + Strings.about2);
                        }
                        else{
                            p.sendMessage(prefix + Strings.syntax1);
                            p.sendMessage(prefix + Strings.syntax2);
                        }
                    }
                    else{
                        p.sendMessage(prefix + Strings.syntax1);
                        p.sendMessage(prefix + Strings.syntax2);
                    }
                }
                else{
                    // Players without vanisher.toggle get the same usage lines as a bad argument.
                    p.sendMessage(prefix + Strings.syntax1);
                    p.sendMessage(prefix + Strings.syntax2);
                }
            }
        }
        // Handled on every path, so Bukkit sends no usage text.
        return true;
    }

    // On player join
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event){

        // Variables
        Player joinedPlayer = event.getPlayer();
        // The flag is read as a string and compared to true ignoring case, so TRUE or True also
        // give the item.
        if(config.getString("giveItemOnJoin").equalsIgnoreCase("true")){

            // Variables
            int joinItem = Integer.parseInt(config.getString("itemID"));
            // Item ID, slot and durability are stored as strings and parsed here; a non-numeric
            // value throws NumberFormatException and no item is given.
            int joinSlot = Integer.parseInt(config.getString("itemSlot"));
            // Each ampersand becomes the section sign, the legacy colour marker, so &a in the
            // config turns into a colour code.
            String joinItemname = config.getString("itemName").replaceAll("&", "\u00a7");
            short joinItemDurability = Short.parseShort(config.getString("itemDurability"));

            // Build the item and put it in the configured slot
            PlayerInventory playerInv= joinedPlayer.getInventory();
            ItemStack vanisherItem = new ItemStack(joinItem);
            ItemMeta metadata = vanisherItem.getItemMeta();
            metadata.setDisplayName(joinItemname);
            vanisherItem.setDurability(joinItemDurability);
            vanisherItem.setItemMeta(metadata);
            // Whatever was already in that slot is overwritten on every join.
            playerInv.setItem(joinSlot, vanisherItem);

            // Update inventory
            joinedPlayer.updateInventory();
        }
    }

    // On Interaction
    @EventHandler
    public void onPlayerInteraction (PlayerInteractEvent event){
        // Variables
        int configuredItem = Integer.parseInt(config.getString("itemID"));
        // Enchantment id used to mark the item while players are hidden
        int enchToUse = 16 ;
        Player p = event.getPlayer();
        EnchantmentWrapper wrapper = new EnchantmentWrapper(enchToUse);

        // Hide players
        if((event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) && p.getInventory().getItemInHand().getTypeId()==(configuredItem) && p.getItemInHand().getItemMeta().hasEnchants()== false){
            // Reached on a right-click in air or on a block while holding the configured item type
            // with no enchantments on it.
            togglePlayerVisibility(p, false);
            if (useTitles) {
                sendTitle(p, true);
            } else {
                p.sendMessage(prefix+hidden);
            }
            // The enchantment marks the item so that the next right-click takes the reveal branch.
            p.getItemInHand().addUnsafeEnchantment(wrapper, 1);
        }

        // Reveal players
        else if((event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) && p.getInventory().getItemInHand().getTypeId()==(configuredItem) && p.getItemInHand().getItemMeta().hasEnchants()){
            // Any enchantment on the held item, not only the marker, sends the click here.
            togglePlayerVisibility(p, true);
            if (useTitles) {
                sendTitle(p, false);
            } else {
                p.sendMessage(prefix+revealed);
            }
            // With the marker gone the item is unenchanted again, so the following click hides
            // players once more.
            p.getItemInHand().removeEnchantment(wrapper);
        }
    }

    // Send title
    public void sendTitle(Player player, Boolean playersHidden) {
        // useTitles is checked again here, so a call made while titles are off sends nothing.
        if (playersHidden && useTitles) {
            // The values 5, 20 and 5 are fade-in, stay and fade-out in ticks, so the title stays
            // for one second between short fades.
            Titles.sendTitle(player, 5, 20, 5, titlePrefix, titleHidden);
        }
        if (!playersHidden && useTitles) {
            Titles.sendTitle(player, 5, 20, 5, titlePrefix, titleRevealed);
        }
    }

    // Variables
    public String prefix = config.getString("messagePrefix").replaceAll("&", "\u00a7");
    /**
     * These initializers run in declaration order after config when the object is constructed, so
     * later config edits do not reach these fields.
     */
    public String hidden = config.getString("hiddenMessage").replaceAll("&", "\u00a7");
    public String revealed = config.getString("revealedMessage").replaceAll("&", "\u00a7");
    public String titlePrefix = config.getString("titleTitle").replaceAll("&", "\u00a7");
    public String titleHidden = config.getString("titleSubtitleHidden").replaceAll("&", "\u00a7");
    public String titleRevealed = config.getString("titleSubtitleRevealed").replaceAll("&", "\u00a7");
    /**
     * Unlike the string fields, no colour translation applies to this boolean.
     */
    public Boolean useTitles = config.getBoolean("useTitles");

}

/*
 * Keeps the whole dictionary in memory as a tree of groups under rootGroup, backed by two static
 * tables: one maps group ids to groups, the other maps each group to its ordered list of entries.
 * An extra group with id -1 holds entries that belong to no group and sits outside the tree. Field
 * setters pass changes through touchEntry and touchGroup, which stamp dates up the parent chain
 * and raise the modified flag. Structural calls such as addGroup, deleteGroup, mergeGroup and
 * reloadType keep the tables and the tree in step, and notifyListeners then asks the registered
 * tables and trees to refresh. searchEntries gathers entries from the selected groups and narrows
 * them through a chain of filters read from a WordFilter.
 */
package rus.data;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.text.BadLocationException;
import javax.swing.tree.TreePath;

import app.prefs.MainWindow;
import app.prefs.Starter;
import app.prefs.AppPreferences;

import app.ui.WordTable;
import app.ui.GroupTree;
import app.ui.RootedTreeModel;
import app.ui.HtmlPane;

/**
 * Holds all dictionary groups and their entries.
 *
 */
public final class WordStore {
	
	
	public final static Comparator entryComparator = new SortKeyComparator();
	
	public final static Comparator groupComparator = new TextComparator();
	
	/**
	 * Russian text fields are lower-cased with this locale and German ones with deLocale when
	 * setEntryField builds their search forms.
	 */
	private final static Locale ruLocale = new Locale("ru", "ru");
	private final static Locale deLocale = Locale.GERMAN;
	
	/**
	 * Maps a boxed long group id to its Group. Collections of ids elsewhere hold Long objects so
	 * that they match these keys.
	 */
	private final static Hashtable groupsById = new Hashtable();
	/**
	 * Maps the Group object itself to an ArrayList of its entries in display order. A group that
	 * never received an entry may have no list at all, so readers check for null.
	 */
	private final static Hashtable entriesByGroup = new Hashtable();
	
	/**
	 * Either handed in through setCache or created lazily by getCache; reloadType(1) empties it.
	 */
	private static Hashtable sharedCache = null;
	
	/**
	 * Static fields initialize in textual order, so version below still holds 0 here. The keys
	 * that nextVersion gives rootGroup and userGroup therefore come from the counter before it is
	 * seeded from the clock.
	 */
	private final static Group rootGroup = createGroup("ROOT", 3);	

	/**
	 * Parent of the user dictionary groups. The static block adds it under rootGroup, and
	 * reloadType(2) removes its children and its own entries.
	 */
	private final static Group userGroup = createGroup(
			"Benutzerwörterbuch", 
			6);	
	
	/**
	 * WordTable objects registered through addTypeListener; notifyTypeListeners refreshes them.
	 */
	private final static ArrayList typeListeners = new ArrayList(10);
	/**
	 * GroupTree objects registered through addViewListener; notifyViewListeners reloads them, and
	 * addGroup calls forgetGroup on each for every group it inserts.
	 */
	private final static ArrayList viewListeners = new ArrayList(10);
	
	/**
	 * Shared query run by searchDefault; reloadType resets it.
	 */
	private final static WordFilter defaultQuery = new WordFilter();
	
	/**
	 * Used only by stripHtml to turn a group description into plain text; the static block sets
	 * its content type to HTML.
	 */
	private final static HtmlPane htmlHelper = new HtmlPane();
	  	
	/**
	 * Raised by touchEntry, touchGroup and the structural methods. Cleared by resetModified, by
	 * reloadType and at the end of the static block.
	 */
	private static boolean modified = false;
	
	/**
	 * Seeded from the clock, then raised by one on each nextVersion call to give new group keys.
	 */
	private static long version = System.currentTimeMillis(); 

	
	
	
	
	static{		
		// The uncategorized group gets key -1 and an empty list and is registered directly, not
		// through addGroup, so it is never placed under rootGroup. getAllEntries therefore
		// collects it separately.
		Group group = createGroup(
				"[Einträge ohne Gruppenzuordnung]", 
				5);
		setGroupKey(group, 6, -1);
		groupsById.put(group.getId(), group);
		entriesByGroup.put(group, new ArrayList());
		
		htmlHelper.setContentType("text/html");
		
		// userGroup becomes rootGroup's first child. addGroup then inserts every later root group
		// before the last child, so userGroup stays last.
		addGroup(rootGroup, userGroup);
		
		// The touchGroup calls above raised the flag, but a freshly built store starts unmodified.
		modified = false;
	}
	
	
	
	
	/**
	 * When root has no properties yet, it adopts the given map object. Otherwise the existing map
	 * is cleared and refilled, so any holder of that same map object sees the new values.
	 */
	public final static void importData(Data data){
	    if(rootGroup.getProperties() == null){
	        rootGroup.setProperties(data.getRootGroup().getProperties());
	    	return;
	    }
	    rootGroup.getProperties().clear();
	    rootGroup.getProperties().putAll(data.getRootGroup().getProperties());
	}
	
	
	/**
	 * Remove all data of the specified type.
	 * 
	 * @param type 1 for the internal dictionary, 2 for the user dictionary
	 */
	public final static void reloadType(int type){
		
		// Deletes root children from index 0 while more than one remains, which leaves the last
		// child, userGroup. The loop ends because deleteGroup detaches each child from rootGroup.
		// Passing false for addToUncategorized discards the entries of the deleted groups.
		if(type == 1){
		
			// remove groups
			while(rootGroup.getChildCount() > 1){
				Group group = (Group) rootGroup.getChildAt(0);
				deleteGroup(group, true, false);
			}
			
			// remove from uncategorized dictionary
			ArrayList entries = new ArrayList();
			Group group = getGroupById(-1);
			ArrayList words = (ArrayList) entriesByGroup.get(group);
			
			for(int i=0;i<words.size();i++){
				if( ((Entry) words.get(i)).type == 1){
					entries.add(words.get(i));	
				}
			}	
			
			removeEntries(entries);
			
			if(sharedCache != null){
				sharedCache.clear();
			}
									
		}else
		
		if(type == 2){
							
			// remove groups
			while(userGroup.getChildCount() > 0){
				Group group = (Group) userGroup.getChildAt(0);
				deleteGroup(group, true, false);
			}	
										
			// removes entries without group
			if(entriesByGroup.get(userGroup) != null){
				removeEntries( (ArrayList) entriesByGroup.get(userGroup));
			}		
			
			ArrayList entries = new ArrayList();
			Group group = getGroupById(-1);
			ArrayList words = (ArrayList) entriesByGroup.get(group);
			
			for(int i=0;i<words.size();i++){
				if( ((Entry) words.get(i)).type == 2){
					entries.add(words.get(i));	
				}
			}	
			
			removeEntries(entries);
						
		}
		
		// A reload is not counted as a user change, so modified is cleared before tables and trees
		// refresh and open pages close.
		defaultQuery.reset(true);
		modified = false;
		
		notifyListeners(true, true);
	}

	
	
	
	/**
	 * Removes all specified entries.
	 */
	public final static void removeEntries(ArrayList entries){
			
		// Copied because the argument may be the very group list that words.remove shrinks inside
		// the loop.
		entries = new ArrayList(entries);
		for(int i=0;i<entries.size();i++){
			Entry word = (Entry) entries.get(i);
			long groupId = word.getGroupId();
			Group group = (Group) groupsById.get(groupId);
			// Entries whose group id is unknown, or whose group has no list, are skipped and keep
			// their id.
			if(group == null) continue;
			ArrayList words = (ArrayList) entriesByGroup.get(group);
			if(words == null) continue;
			// The id is reset to -1 before the entry leaves the list. For committed entries this
			// restamps their dates.
			setEntryGroupId((Entry) entries.get(i), 6, -1);
			words.remove(entries.get(i));
			touchGroup(group);
		}
		
		modified = true;
	}
	
	
	/**
	 * Removes marked as 'recently added' flag from all entries.
	 */
	public final static void clearRecentlyAdded(){
		// getAllEntries covers both the tree and the uncategorized group, so every entry loses the
		// flag.
		ArrayList entries = getAllEntries();
		for(int i=0;i<entries.size();i++){
			((Entry) entries.get(i)).recentlyAdded = false;
		}
	}
	
	
	/**
	 * After each type change, refreshEntry either stamps the group when the entry is already
	 * listed, or adds the entry to the group named by its id.
	 */
	public final static synchronized void setEntriesType(ArrayList entries, int type){
		for(int i=0;i<entries.size();i++){
			((Entry) entries.get(i)).type = type;
			refreshEntry((Entry) entries.get(i));					
		}
	}
	
	
	/**
	 * Checks if an entry belongs to a specified group.
	 * 
	 * @param entry the entry to check
	 * @param groupId the id of a group
	 * @return true if the entry is in the word list of the
	 * 		specified group, otherwise false.
	 */
	public final static boolean isInGroup(Entry entry, long groupId){
		Group group = (Group) groupsById.get(groupId);			
		if(entriesByGroup.get(group) != null){
			ArrayList entries = (ArrayList) entriesByGroup.get(group);
			// Membership is tested with indexOf, so it follows Entry.equals rather than identity.
			int k = entries.indexOf(entry);
			if(k != -1) return true;			
		}
			
		return false;
	}
	
	
	
	/**
	 * Adds an entry to the word list of the group given by its group id, unless it is already there.
	 * 
	 * @param entry a modified entry
	 */
	public final static void refreshEntry(Entry entry){
		// An entry already in the list only stamps its group and raises modified. Otherwise
		// addEntry runs, and it may refuse the entry silently.
		Group group = (Group) groupsById.get(entry.getGroupId());
		if(isInGroup(entry, entry.getGroupId())){
			touchGroup(group);
			modified = true;
			return;
		}
		addEntry(group, entry);
	}
	
	
	/**
	 * Add an entry to the word list of a group.
	 * 
	 * @param entry the new entry
	 */
	public final static void addEntry(Group group, Entry entry){		
		// A type-1 group that is not licensed accepts no entries, and the call returns without a
		// change.
		if( (!group.licensed) && (group.getType() == 1)){
			return;
		}			
		ArrayList group_words = (ArrayList) entriesByGroup.get(group);
		// The first entry for a group creates its list and also registers the group by id. This is
		// how a group can become known here without addGroup.
		if(group_words == null){
			group_words = new ArrayList(100);
			groupsById.put(group.getId(), group);
		}
		group_words.add(entry);
		setEntryGroupId(entry, 6, group.getId());
		// put is repeated on every call so that a newly created list gets stored; an existing list
		// simply replaces itself.
		entriesByGroup.put(group, group_words);
		touchGroup(group);
		modified = true;
	}
	
	
	private final static void touchEntry(Entry entry){
		// entries of type 4 are not yet committed
		if(entry.type != 4){
			// The created date is set only once, the modified date on every call. Then the owning
			// group and its ancestors are stamped.
			if(entry.getCreated() == null) entry.setCreated(new Date());
			entry.setModified(new Date());
			modified = true;
			touchGroup( (Group) groupsById.get(entry.getGroupId()));
		}	
	}
	
	
	public final static void setEntryGroupId(Entry entry, int field, long groupId){
		// An unchanged id returns early, so repeating an assignment neither restamps dates nor
		// raises modified.
		if(groupId == entry.getGroupId()) return;
		entry.setGroupId(groupId);
		touchEntry(entry);
	}
	
	
	/**
	 * Encloses every Ё and ё (Jo and jo in field 3) of an entry
	 * in curly braces and collapses doubled braces.
	 * 
	 * @param entry an entry
	 */
	public final static void escapeEntryText(Entry entry){
		// Fields 1, 5, 4 and 3 are treated, field 2 is not. The collapse steps undo double
		// wrapping: an existing {ё} first becomes {{ё}} and then {ё} again. Writing back through
		// setEntryField also rebuilds the search forms, and an unchanged text leaves dates alone.
		String text;
		
		text = getEntryField(entry, 1);
		text = text.replaceAll("Ё", "{Ё}");
		text = text.replaceAll("ё", "{ё}");
		text = text.replaceAll("\\{\\{", "{");
		text = text.replaceAll("\\}\\}", "}");
		setEntryField(entry, 1, text);
		
		text = getEntryField(entry, 5);
		text = text.replaceAll("Ё", "{Ё}");
		text = text.replaceAll("ё", "{ё}");
		text = text.replaceAll("\\{\\{", "{");
		text = text.replaceAll("\\}\\}", "}");
		setEntryField(entry, 5, text);
		
		text = getEntryField(entry, 4);
		text = text.replaceAll("Ё", "{Ё}");
		text = text.replaceAll("ё", "{ё}");
		text = text.replaceAll("\\{\\{", "{");
		text = text.replaceAll("\\}\\}", "}");
		setEntryField(entry, 4, text);
		
		text = getEntryField(entry, 3);
		text = text.replaceAll("Jo", "{Jo}");
		text = text.replaceAll("jo", "{jo}");
		text = text.replaceAll("\\{\\{", "{");
		text = text.replaceAll("\\}\\}", "}");
		setEntryField(entry, 3, text);
	}
	
	
	private static void setEntryDate(Entry entry, int field, Date date){
		// Field 7 is the creation date and 8 the modification date; any other field returns
		// without touching. touchEntry then runs, and for any type but 4 it sets the modified date
		// to the current time again.
		switch(field){
		case 7:
			entry.setCreated(date);
			break;
		case 8:
			entry.setModified(date);
			break;
		default:
			return;
		}
		touchEntry(entry);
	}
	
	
	// fields 1-5 hold the words, 13-17 their normalized lower case forms
	public final static void setEntryField(Entry entry, int field, String text){		
		// Every case returns early on unchanged text, so no dates are stamped. Setting a word also
		// rebuilds its search form through EntryUtil.normalize, with true for words 1 to 3 and
		// false for 4 and 5, and then lower-cases it in that language's locale. The search-form
		// numbers pair as follows: 13 with word 1, 15 with word 2, 14 with word 3, 17 with word 4
		// and 16 with word 5.
		switch(field){		
		case 1:
			if( equalsNullable(text, entry.getWord1()) ) return;
			entry.setWord1(text);
			entry.setLower1(EntryUtil.normalize(text, true).toLowerCase(ruLocale));
			break;
		case 2:
			if( equalsNullable(text, entry.getWord2()) ) return;
			entry.setWord2(text);
			entry.setLower2(EntryUtil.normalize(text, true).toLowerCase(deLocale));
			break;
		case 3:
			if( equalsNullable(text, entry.getWord3()) ) return;
			entry.setWord3(text);
			entry.setLower3(EntryUtil.normalize(text, true).toLowerCase(deLocale));
			break;
		case 4:
			if( equalsNullable(text, entry.getWord4()) ) return;
			entry.setWord4(text);
			entry.setLower4(EntryUtil.normalize(text, false).toLowerCase(ruLocale));
			break;
		case 5:
			if( equalsNullable(text, entry.getWord5()) ) return;
			entry.setWord5(text);
			entry.setLower5(EntryUtil.normalize(text, false).toLowerCase(deLocale));
			break;
		case 13:
			if( equalsNullable(text, entry.getLower1()) ) return;
			entry.setLower1(text);
			break;
		case 15:
			if( equalsNullable(text, entry.getLower2()) ) return;
			entry.setLower2(text);
			break;
		case 14:
			if( equalsNullable(text, entry.getLower3()) ) return;
			entry.setLower3(text);
			break;
		case 17:
			if( equalsNullable(text, entry.getLower4()) ) return;
			entry.setLower4(text);
			break;
		case 16:
			if( equalsNullable(text, entry.getLower5()) ) return;
			entry.setLower5(text);
			break;
		default:
			return;
		}	
		touchEntry(entry);
	}
	
	
	public final static String getEntryField(Entry entry, int field){
		// Uses the same numbering as setEntryField; unknown field numbers give null.
		switch(field){
		
		case 1: return entry.getWord1();
		case 2: return entry.getWord2();
		case 3: return entry.getWord3();
		case 4: return entry.getWord4();
		case 5: return entry.getWord5();
		
		case 13: return entry.getLower1();
		case 15: return entry.getLower2();
		case 14: return entry.getLower3();
		case 17: return entry.getLower4();
		case 16: return entry.getLower5();		

		}
		
		return null;
	}
	

	public final static long getEntryGroupId(Entry entry, int field){
		return entry.getGroupId();
	}
	
	
	private static void setGroupKey(Group group, int field, long key){
		// Changes only the group's own id and does not rekey groupsById. Callers register the
		// group afterwards, as the static block and addGroup do.
		if(key == group.getId()) return;
		group.setId(key);
		touchGroup(group);
	}
	
	
	// 9 name, 10 description, 11 lower case description text, 18 file
	public final static String getGroupField(Group group, int field){
		// Unknown field numbers give null.
		switch(field){
		case 9: return group.getName();
		case 10: return group.getDescription(); 
		case 11: return group.getDescriptionLower(); 
		case 18: return group.getFile();
		}
		return null;
	}
	
	
	public final static int getGroupType(Group group, int field){
		return group.getType();
	}
	
	
	public final static long getGroupKey(Group group, int field){
		return group.getId();
	}	
	
	
	private final static void touchGroup(Group group){
		// groups of type 4 and the root type 3 keep their dates
		if( (group.getType() != 4) &&
				(group.getType() != 3) ){
			if(group.getCreated() == null){
				group.setCreated(new Date());
			}
			group.setModified(new Date());
			modified = true;
		}
		if(!group.isRoot()) touchGroup(group.getParent());
	}
	
	
	public final static long findGroupIdByFile(String file){
		// Compares only the last path component of each group's stored file with the given name.
		// It returns the first match in Hashtable order, or -1 when nothing matches.
		Iterator it = groupsById.values().iterator();
		while(it.hasNext()){
			Group group = (Group) it.next();
			String f = getGroupField(group, 18);
			if(f == null) continue;
			File representation = new File(f);
			if(representation.getName().equals(file)){
				return group.getId();
			}
		}
		return -1;
	}
	
	
	public final static void setGroupField(Group group, int field, String text){
		// Unchanged values return without stamping. A new description also stores a lower-cased
		// plain-text copy from stripHtml, which is field 11.
		switch(field){
		case 9:
			if( equalsNullable(text, group.getName()) ) return;
			group.setName(text);
			break;
		case 10:
			if( equalsNullable(text, group.getDescription()) ) return;
			group.setDescription(text);
			String lower = stripHtml(text);
			group.setDescriptionLower(lower);
			break;
		case 18:
			if( equalsNullable(text, group.getFile()) ) return;
			group.setFile(text);
			break;
		default:
			return;
		}
		touchGroup(group);
	}
	
	
	private final static String stripHtml(String html){
		// Loads the markup into the shared pane and reads its document text back in lower case.
		// Blank input, or any exception while reading, gives an empty string.
		if(html.trim().equals("")) return "";
		htmlHelper.setText(html);			
		try{	
			return htmlHelper.getDocument()
				.getText(0, htmlHelper.getDocument().getLength()).toLowerCase();
		}catch(BadLocationException e){
			// ignore
		}catch(Exception e){
			// ignore
		}
		return "";
	}
	
	
	private final static boolean equalsNullable(String text1, String text2){
		// Two nulls count as equal; exactly one null counts as different.
		if(text1 == null && text2 == null) return true;
		if(text1 == null || text2 == null) return false;
		return text1.equals(text2);
	}
	
	
	public final static Entry createEntry(String word1, String word2, int type){
		// The type is set before any field, because touchEntry reads it on every write. With type
		// 4, as newEntry uses, no group is touched and modified stays as it was. Words 1 and 2 go
		// through setEntryField so their search forms are filled.
		Entry entry = new Entry();	
		entry.type = type;	
		setEntryField(entry, 1, word1);
		setEntryField(entry, 2, word2);	
		setEntryDate(entry, 7, new Date());
		setEntryDate(entry, 8, new Date());
		entry.recentlyAdded = true;
		return entry;
	}
	
	
	public final static boolean isEmptyEntry(Entry entry, boolean exceptRus){
		// Null counts as empty. Otherwise the entry is empty only when words 1 to 5 are all blank
		// after trimming.
		if(entry == null) return true;
		if(!getEntryField(entry, 1).trim().equals("")) return false;
		if(!getEntryField(entry, 2).trim().equals("")) return false;
		if(!getEntryField(entry, 5).trim().equals("")) return false;
		if(!getEntryField(entry, 4).trim().equals("")) return false;
		if(!getEntryField(entry, 3).trim().equals("")) return false;
		return true;
	}
	
	
	public final static Entry newEntry(){
		// Type 4 marks an uncommitted entry, so building it stamps no group.
		return createEntry("", "", 4);			
	}
	
	    
    
    private final static void removeGroupTree(Group group, boolean recursively, boolean addToUncategorized){
    	// Depth first: descendants are unregistered before the group itself. Each group's entries
    	// may first be appended to the uncategorized group, and then its list and id mapping are
    	// dropped. Tree links are not changed here, so children stay attached to their parents.
    	if(recursively && (!group.isLeaf())){
    		for(int i=0;i<group.getChildCount();i++){
    			 removeGroupTree((Group) group.getChildAt(i), recursively, addToUncategorized);
    		}
    	}    	
     	ArrayList words = (ArrayList) entriesByGroup.get(group);
     	if(words != null && addToUncategorized){
     		for(int i=0;i<words.size();i++){
     			addEntry(getGroupById(-1), (Entry) words.get(i));
     		}
     	}
     	entriesByGroup.remove(group);
     	groupsById.remove(group.getId()); 	
     	return;
    }
    
    
    public final static void deleteGroup(Group group, boolean recursively, boolean addToUncategorized){
    	// The subtree is unregistered first, then the group is detached from its parent; any
    	// exception from the detach is swallowed. The final touchGroup stamps the group itself.
    	removeGroupTree(group,  recursively, addToUncategorized);
    	try{
    		if(group.getParent() != null) group.getParent().remove(group);
    	}catch(Exception e){
    		// ignore
    	}
    	touchGroup(group);
    }

    
    
    public final static synchronized void notifyListeners(boolean groups, boolean types){
    	// Always closes open pages as well.
    	notifyAllListeners(groups, types, true);
    }

    
    
    public final static synchronized void notifyAllListeners(boolean groups, boolean types, boolean pages){
    	// The title shows whether the dictionary has unsaved changes.
    	MainWindow.updateTitle();
    	// Tables refresh when types is set, trees reload when groups is set, and open pages close
    	// when pages is set.
    	if(types){
    		notifyTypeListeners(256);
    	}
		if(groups){
			notifyViewListeners();
		}
		if(pages){
			MainWindow.getInstance().closePages();
		}
    }
    
   
	
	private final static synchronized void notifyTypeListeners(int limit){
		for(int i=0;i<typeListeners.size();i++){
			((WordTable) typeListeners.get(i)).refreshIfShowing(); 		
		}
	}
	
	
	private final static synchronized void notifyViewListeners(){
		for(int i=0;i<viewListeners.size();i++){
			((GroupTree) viewListeners.get(i)).reloadIfShowing();
		}
	}
	
	
	
	public final static long nextVersion(){
		// Pre-increment, so each call returns one more than the value before it.
		return ++version;
	}
	
	
	public final static void resetModified(){
		modified = false;
	}
	
	
	
	public final static void addGroup(Group parentGroup, Group newGroup){		
		// A null parent means rootGroup. The licensed flag is worked out before insertion. In the
		// limited state a group is licensed when it or its parent is named Zahlen. If categories
		// are licensed, a type-1 group is also licensed when the name of its topmost ancestor
		// below a type-3 group, or its own name at top level, is a licensed component.
		if(newGroup == null) return;
		if(parentGroup == null) parentGroup = rootGroup;	
		
		// license lock
		if(Starter.licenseLock.isFullVersion()){
			newGroup.licensed = true;
		}else
		if(Starter.licenseLock.isTrialExtended()){
			newGroup.licensed = true;
		}else
		if(Starter.licenseLock.isLimited()){			
			if(parentGroup != null && "Zahlen".equals(getGroupField(parentGroup, 9))){
				newGroup.licensed = true;
			}else
			if("Zahlen".equals(getGroupField(newGroup, 9))){
				newGroup.licensed = true;										
				// Remembered so that getGroupDescription can link to this group in the notice
				// shown for unlicensed groups.
				Starter.timestamp = newGroup.getId();				
			}
			if(Starter.licenseLock.isCategoryLicensed()){
				if( (newGroup.getType() == 1)){					
					if(parentGroup != null && (parentGroup.getType() != 3)){
						// Climbs to the child of the type-3 root. For root > A > B with the new
						// group under B, the name that is checked is A.
						Group root = parentGroup;
						while(root.getParent() != null &&
								root.getParent().getType() != 3) root = root.getParent();
						if(Starter.licenseLock.hasComponent(1, getGroupField(root, 9))){
							newGroup.licensed = true;						
						}						
						
					}else{
						if(Starter.licenseLock.hasComponent(1, getGroupField(newGroup, 9))){
							newGroup.licensed = true;
						}						
					}
				}
			}
		}
		// end of license lock
		
		// new root groups go before the last root child
		if(parentGroup == rootGroup && rootGroup.getChildCount() > 0){
			// For example, with children [X, user] the new group goes to index 1, giving [X, new,
			// user].
			parentGroup.insert(newGroup, rootGroup.getChildCount() - 1);
		}else{
			parentGroup.add(newGroup);
		}
		
		// Registered under the id the group has at this moment, so any setGroupKey call must come
		// first.
		groupsById.put(newGroup.getId(), newGroup);
		touchGroup(newGroup);
		
		for(int i=0;i<viewListeners.size();i++){
			((GroupTree) viewListeners.get(i)).forgetGroup(newGroup);
		}
		modified = true;
	}
	
	
	/**
	 * The type changes only if it differs from the new Group's default. The name goes through
	 * setGroupField and the key comes from nextVersion. The group is neither registered nor placed
	 * in the tree until addGroup is called.
	 */
	public final static Group createGroup(String name, int type){
		Group group = new Group();
		if(type != group.getType()){
			group.setType(type);
			touchGroup(group);
		}
		setGroupField(group, 9, name);
		setGroupKey(group, 6, nextVersion());
		return group;
	}
	
	
	public final static Group getGroupById(long id){
		return (Group) groupsById.get(id);
	}


	public final static int countEntries(Group group, boolean recursively){
		// Returns index 0 of groupCounts, so child groups are counted only when recursively is
		// true.
		int counts[] = groupCounts(group, recursively);
		return counts[0];
	}
	
	
	public final static int[] groupCounts(Group group, boolean recursively){
		// Index 0 holds the number of entries and index 1 the number of descendant groups; the
		// non-recursive path always reports 0 groups. A group with 3 entries and one child holding
		// 2 gives {5, 1} recursively and {3, 0} otherwise.
		int counts[] = new int[2];
		if(!recursively){
			if(entriesByGroup.get(group) == null){
				counts[0] = 0;
				counts[1] = 0;
			}else{
				counts[0] = ((ArrayList) entriesByGroup.get(group)).size();
				counts[1] = 0;
			}
			return counts;
			
		}		
		counts[0] = 0;
		counts[1] = 0;
		accumulateCounts(group, counts);
		return counts;	
	}
	
	
	private final static void accumulateCounts(Group group, int counts[]){
		// Adds this group's entries, then its direct child count, then recurses into each child.
		if(entriesByGroup.get(group) != null){
			counts[0] += ((ArrayList) entriesByGroup.get(group)).size();
		}
		if(group.isLeaf()) return;
		counts[1] += group.getChildCount();
		for(int i=0;i<group.getChildCount();i++){
			accumulateCounts((Group) group.getChildAt(i), counts);
		}		
	}
	
	
	
	public final static void addTypeListener(WordTable typeModel){
		typeListeners.add(typeModel);
	}


	public final static void addViewListener(GroupTree viewModel){
		viewListeners.add(viewModel);
	}


	public final static void removeViewListener(GroupTree viewModel){
		viewListeners.remove(viewModel);
	}


	
	public final static WordFilter getDefaultQuery(){
		return defaultQuery;
	}
	
		
	public final static TreePath getGroupPath(long groupId){
		// An unknown id gives null. Otherwise the result is the path of nodes from the tree root
		// down to the group.
		if(groupsById.get(new Long(groupId)) != null){
			return new TreePath( ((Group) groupsById.get(new Long(groupId))).getPath());
		}
		return null;
	}
	
	
	public final static ArrayList getEntriesOfType(int type){
		// Runs a fresh query that allows only one dictionary; types other than 1 and 2 give null.
		WordFilter query = new WordFilter(); 	
		if(type == 1){
			query.setUseDictionaries(true, false, false);			
			return WordStore.searchEntries(query);
		}else if(type == 2){
			query.setUseDictionaries(false, true, false);
			return WordStore.searchEntries(query);
		}
		return null;
	}
	

	private final static void collectEntries(Group group, ArrayList words){		
		// Pre-order: a group's own entries come before those of its children, so entries appear in
		// tree order.
		if(entriesByGroup.get(group) != null){
			ArrayList gwords = (ArrayList) entriesByGroup.get(group);
			words.addAll(gwords);
		}
		if(!group.isLeaf()){
			for(int i=0;i<group.getChildCount();i++){
				Group child = (Group) group.getChildAt(i);
				collectEntries(child, words);
			}
		}		
	}
	
	
	public final static ArrayList getAllEntries(){
		// The uncategorized group lies outside the root tree, so it is collected after the tree.
		ArrayList all_words = new ArrayList(4000);
		collectEntries(rootGroup, all_words);
		collectEntries(getGroupById(-1), all_words); // uncategorized words		
		return all_words;
	}
	
	
	/**
	 * Apply query to all entries and
	 * return matching entries.
	 * 
	 * @param query query that will be applied
	 * @return matching entries
	 */
	public final static ArrayList searchEntries(WordFilter query){			
		
		// The query must provide non-null include and exclude lists, possibly empty, because their
		// size is read below without a check. A null group list means all entries are searched.
		ArrayList groups_in = query.getGroupsInclude();
		ArrayList words_in = query.getEntriesInclude();
		ArrayList words_ex = query.getEntriesExclude();		
		ArrayList words_out = new ArrayList(500); 
		
		// Read before filtering; the full match count is written back through setMaxResults near
		// the end.
		int max_results = query.getMaximum();
		Entry root = query.getRootEntry();
		
		if(groups_in == null){
			// query will be applied to all entries
			words_out.addAll(getAllEntries());
		}else if(!query.getRecurse()){
			// directly including words for groups without subdirectories		
			for(int i=0;i<groups_in.size();i++){
				// Group ids are looked up one at a time, and unknown ids are skipped.
				Group g = (Group) groupsById.get(groups_in.get(i));
				if(g == null) continue;
				if(entriesByGroup.get(g) != null){
					words_out.addAll( (ArrayList) entriesByGroup.get(g));
				}
			}
		}else{	
			// Ids nested under another selected id are dropped before expansion, so a subtree is
			// not collected twice. This edits the query's own list.
			removeDescendants(groups_in);
			ArrayList groups_collect = new ArrayList();
			collectGroupsTree(groups_in, groups_collect);
			for(int i=0;i<groups_collect.size();i++){
				Group g = (Group) groupsById.get(groups_collect.get(i));
				if(g == null) continue;
				if(entriesByGroup.get(g) != null){
					words_out.addAll((ArrayList) entriesByGroup.get(g));
				}
			}
		}		
		
		// remove entries that do not match the "contains" filter text
		if(!isEmptyEntry(query.getRootEntry(), false)){	
			
			// Each pattern is the query root entry's search form for the same field number, and an
			// empty form means no constraint. Patterns 1 and 3 have alternative spellings: е
			// becomes ё, and ss becomes ß. So elka written in Cyrillic also finds its ё spelling,
			// and strasse also finds straße.
			String p1 = getEntryField(root, 13).equals("") 
				? null : getEntryField(root, 13);
			String p1_alt = p1 != null ? p1.replace('е', 'ё') : null;	
			
			String p2 = getEntryField(root, 14).equals("") 
				? null : getEntryField(root, 14);
			
			String p3 = getEntryField(root, 15).equals("") 
				? null : getEntryField(root, 15);
			String p3_alt = p3 != null ? p3.replaceAll("ss", "ß") : null;	
			
			String p4 = getEntryField(root, 16).equals("") 
				? null : getEntryField(root, 16);
			String p5 = getEntryField(root, 17).equals("") 
				? null : getEntryField(root, 17);
			
			// The else-chain stops at the first failed pattern, so each entry is put on the remove
			// list at most once. Patterns 1 and 3 drop an entry only when both the plain and the
			// alternative spelling are missing.
			ArrayList remove = new ArrayList();
			Entry entry = null;
			for(int i=0;i<words_out.size();i++){
				entry = ((Entry) words_out.get(i));
				if(p1 != null && getEntryField(entry, 13).indexOf(p1) == -1 
						&& p1_alt != null && getEntryField(entry, 13).indexOf(p1_alt) == -1) remove.add(entry);
				else
				if(p2 != null && getEntryField(entry, 14).indexOf(p2) == -1 ) remove.add(entry);
				else
				if(p3 != null && getEntryField(entry, 15).indexOf(p3) == -1 
						&& p3_alt != null && getEntryField(entry, 15).indexOf(p3_alt) == -1) remove.add(entry);
				else
				if(p4 != null && getEntryField(entry, 16).indexOf(p4) == -1 ) remove.add(entry);
				else
				if(p5 != null && getEntryField(entry, 17).indexOf(p5) == -1 ) remove.add(entry);
			}		
			
			for(int i=0;i<remove.size();i++){
				words_out.remove(remove.get(i));
			}
			
			// depending on the 'use dictionaries' settings, remove specific entries from the result list
			
		}
		// The dictionary flags drop entries of types 1 and 2; entries of other types are not
		// removed here.
		if(!query.getUseInternalDictionary()){
			ArrayList remove = new ArrayList();
			for(int i=0;i<words_out.size();i++){
				if( ((Entry) words_out.get(i)).type == 1){
					remove.add(words_out.get(i));
				}
			}
			for(int i=0;i<remove.size();i++){
				words_out.remove(remove.get(i));
			}
		}
		if(!query.getUseUserDictionary()){
			ArrayList remove = new ArrayList();
			for(int i=0;i<words_out.size();i++){
				if( ((Entry) words_out.get(i)).type == 2){
					remove.add(words_out.get(i));
				}
			}
			for(int i=0;i<remove.size();i++){
				words_out.remove(remove.get(i));
			}
		}
		
		// Explicit includes are appended only when they are missing. They bypass the filters above
		// but still face the excludes and the filters below.
		if(words_in.size() > 0){
			for(int i=0;i<words_in.size();i++){
				if(words_out.indexOf(words_in.get(i)) == -1){
					words_out.add(words_in.get(i));
				}
			}
		}
		
		if(words_ex.size() > 0){
			ArrayList remove = new ArrayList();
			for(int i=0;i<words_ex.size();i++){
				if(words_out.indexOf(words_ex.get(i)) != -1){
					remove.add(words_ex.get(i));
				}
			}
			for(int i=0;i<remove.size();i++){
				words_out.remove(remove.get(i));
			}
		}			
		
		// -1 means no limit
		boolean special = !(query.getLengthGermanMin() == -1 	
				&& query.getLengthGermanMax() == -1
				&& query.getLengthRussianMin() == -1
				&& query.getLengthRussianMax() == -1
				);
		
		// word length from X to Y	
		if(special){
			// Lengths are counted in characters of the search forms: field 15 for German and field
			// 13 for Russian. With min_de 3 and max_de 6, a two-letter German form is dropped and
			// a four-letter one is kept.
			ArrayList remove = new ArrayList();			
			int min_de = query.getLengthGermanMin();
			int max_de = query.getLengthGermanMax();
			int min_ru = query.getLengthRussianMin();
			int max_ru = query.getLengthRussianMax();
			String text;
			for(int i=0;i<words_out.size();i++){
				text = getEntryField((Entry) words_out.get(i), 15);
				if(min_de != -1 && text.length() < min_de){
					remove.add(words_out.get(i));
				}
				if(max_de != -1 && text.length() > max_de){
					remove.add(words_out.get(i));
				}
				text = getEntryField((Entry) words_out.get(i), 13);
				if(min_ru != -1 && text.length() < min_ru){
					remove.add(words_out.get(i));
				}
				if(max_ru != -1 && text.length() > max_ru){
					remove.add(words_out.get(i));
				}
			}
			for(int i=0;i<remove.size();i++){
				words_out.remove(remove.get(i));
			}	
		}
		
		special = query.getSimpleGermanWordsOnly() 
				|| query.getSimpleRussianWordsOnly();					
		
		// Every character of the upper-cased form must appear in the matching Transliterator
		// table: CYRILLIC_UPPER_LETTERS for field 13, LATIN_KEYBOARD_LETTERS for field 15. One
		// foreign character removes the entry.
		if(special){
			ArrayList remove = new ArrayList();
			String word;
			boolean matches;	
			int vocal_count = 0;		
			// When more than one vowel is required, characters found in UPPER_VOWELS are counted.
			// Fewer than two removes the entry. Two or more keeps it only if word 1 contains a
			// '{', the marking that escapeEntryText adds.
			boolean require_doublevocal = query.getVocalMin() > 1;
			if(query.getSimpleRussianWordsOnly()){
				for(int i=0;i<words_out.size();i++){
					matches = true;
					vocal_count = 0;
					word = getEntryField((Entry) words_out.get(i), 13).toUpperCase();	
					for(int j=0;j<word.length();j++){
						if(!Transliterator.contains(Transliterator.CYRILLIC_UPPER_LETTERS, word.charAt(j))){
							matches = false;
							break;
						}
						if(require_doublevocal){
							if(Transliterator.contains(Transliterator.UPPER_VOWELS, 
									Character.toUpperCase(word.charAt(j)))){
								vocal_count++;
							}
						}
					}					
					if(matches){
						if(require_doublevocal && vocal_count > 1){
							// exception: the word has manually marked vocals
							word = getEntryField((Entry) words_out.get(i), 1);
							for(int j=0;j<word.length();j++){
								if(word.charAt(j) == '{'){
									matches = true;
									break;	
								}
								matches = false;
							}									
						}else if(require_doublevocal && vocal_count < 2){
							matches = false;
						}						
					}
					if(!matches){
						remove.add(words_out.get(i));						
					}
				}
			}		
			if(query.getSimpleGermanWordsOnly()){
				for(int i=0;i<words_out.size();i++){
					matches = true;
					word = getEntryField((Entry) words_out.get(i), 15).toUpperCase();				
					for(int j=0;j<word.length();j++){
						if(!Transliterator.contains(Transliterator.LATIN_KEYBOARD_LETTERS, word.charAt(j))){
							matches = false;
							break;
						}
					}					
					if(!matches){
						remove.add(words_out.get(i));						
					}
				}
			}
			for(int i=0;i<remove.size();i++){
				words_out.remove(remove.get(i));
			}
		}
		
		int max_words_ru;
		// The counter starts at 1 and grows with each space, and the entry is removed once it
		// reaches the limit. With limit 3, a two-word form stays and a three-word form goes. Limit
		// 1 removes any form that contains a space.
		if( (max_words_ru = query.getMaxWordsRussian()) != -1){ 
			ArrayList remove = new ArrayList();			
			for(int i=0;i<words_out.size();i++){
				String word = getEntryField((Entry) words_out.get(i), 13);
				int spaces = 1;
				for(int j=0;j<word.length();j++){
					if( word.charAt(j) == ' '){
						spaces++;
						if(spaces >= max_words_ru){							
							remove.add(words_out.get(i));
							break;
						}
					}
				}
			}
			for(int i=0;i<remove.size();i++){
				words_out.remove(remove.get(i));
			}
		}
		
		int max_words_de;
		// Same word count, applied to the German search form, field 15.
		if( (max_words_de = query.getMaxWordsGerman()) != -1){ 
			ArrayList remove = new ArrayList();			
			for(int i=0;i<words_out.size();i++){
				String word = getEntryField((Entry) words_out.get(i), 15);
				int spaces = 1;
				for(int j=0;j<word.length();j++){
					if( word.charAt(j) == ' '){
						spaces++;
						if(spaces >= max_words_de){							
							remove.add(words_out.get(i));
							break;
						}
					}
				}
			}
			for(int i=0;i<remove.size();i++){
				words_out.remove(remove.get(i));
			}
		}
		
		
		// Records the full match count before truncation. Above the maximum the list is shuffled
		// and cut to a random sample. For example, 50 matches with maximum 20 return 20 random
		// entries and report 50. Otherwise the list is shuffled only on request.
		query.setMaxResults(words_out.size()); 
		if(max_results != -1 && (words_out.size() > max_results)){
			Collections.shuffle(words_out);				
			words_out = new ArrayList(words_out.subList(0, max_results));
		}else if(query.getShuffle()){
			Collections.shuffle(words_out);
		}
		
		return words_out;
	}

		
	private final static boolean isDescendant(long group, long parent){
		// Unknown ids give false. The walk compares the group itself first, so equal ids count as
		// a match; the tree root is never compared.
		Group g1 = (Group)  groupsById.get(group);
		if(g1 == null) return false;
		while(!g1.isRoot()){
			if(g1.getId() == parent) return true;
			g1 = g1.getParent();
		}
		return false;
	}
	
	
	private final static void collectGroupIds(Group group, ArrayList ids){
		// Pre-order, with ids boxed as Long so they match the keys of groupsById.
		ids.add(Long.valueOf(group.getId()));
		if(group.isLeaf()) return;
		for(int i=0;i<group.getChildCount();i++){
			collectGroupIds( (Group) group.getChildAt(i), ids);
		}
		
	}
	
	
	public final static ArrayList searchDefault(){
		return searchEntries(defaultQuery);
	}
	

	public final static void removeDescendants(ArrayList groups){
		
		// do not need to process one group
		if(groups.size() <= 1) return;
		
		// Pairwise check: an id is marked when it lies under any other id in the list. Removal
		// waits until after the scan so the indices stay valid. Ids [A, B] with B under A leave
		// [A].
		ArrayList remove = new ArrayList();
		for(int i=0;i<groups.size();i++){
			for(int j=0;j<groups.size();j++){
				if(i != j){
					if(isDescendant(
							((Long) groups.get(i)).longValue(),
							((Long) groups.get(j)).longValue())
						){
						remove.add(groups.get(i));
						break;
					}					
				}
			}			
		}		
		for(int i=0;i<remove.size();i++){
			groups.remove(remove.get(i));
		}
	}
	
	
	/**
	 * Collects the ids of all groups in the 'groups' list and of all sub groups of those
	 * groups.
	 * 
	 * @param groups list of group ids
	 * @param recursive list including all sub groups
	 */
	public final static void collectGroupsTree(ArrayList groups, ArrayList recursive){		
		for(int i=0;i<groups.size();i++){
			// Unknown ids are skipped; each known id adds itself and all of its descendants.
			if(groupsById.get(groups.get(i)) != null){
				collectGroupIds( (Group) groupsById.get(groups.get(i)), recursive);
			}
		}
	}	
	
	
	public final static boolean isGroupRegistered(Group group){
		// Checks only that some group holds this id, whereas containsGroup requires the very same
		// object.
		if(groupsById.get(group.getId()) == null) return false;
		return true;
	}
	
	
	/**
	 * True while the store still holds this group under its id.
	 */
	public final static boolean containsGroup(Group group){
		return groupsById.get(group.getId()) == group;
	}
		
	
	public final static void mergeGroup(Group group, Group mergeWith){
		// Entries move into mergeWith first. Children are then handled from index 0: a child whose
		// name already exists under mergeWith is merged into that namesake recursively, and any
		// other child is moved there. The loop relies on each branch taking child 0 out of group.
		// At the end the emptied group is unregistered and detached.
		ArrayList words = (ArrayList) entriesByGroup.get(group);
		if(words != null){
			for(int i=0;i<words.size();i++){
				addEntry(mergeWith, (Entry) words.get(i));
			}
			entriesByGroup.remove(group);
		}
		while(group.getChildCount() > 0){			
			if(hasChildNamed((Group) group.getChildAt(0), mergeWith)){
				mergeGroup((Group) group.getChildAt(0), findChildGroup(
						getGroupField((Group) group.getChildAt(0), 9), 
						mergeWith, 
						false));
			}else{
				moveGroup( (Group) group.getChildAt(0), mergeWith);
			}
		}
		touchGroup(mergeWith);
		touchGroup(group);
		deleteGroup(group, false, false);
	}
	
	
	public final static boolean hasChildNamed(Group group, Group parent){
		// Compares names (field 9) against the direct children of parent only.
		if(findChildGroup(getGroupField(group, 9), parent, false)
				!= null) return true;
		return false;
	}
	
	
	public final static boolean isEmptyGroupEntries(Group group){
		// No list and an empty list both count as empty.
		if(entriesByGroup.get(group) ==  null) return true;
		if(((ArrayList) entriesByGroup.get(group)).size() == 0) return true;
		return false;
	}
	
	
	/**
	 * Move a list of given entries within their groups.
	 * 
	 * @param entries list of entries to move
	 * @param direction offset added to each entry position
	 * @return array of the new entry positions, -1 for entries not found
	 */
	public final static int[] reorderEntries(ArrayList entries, int direction){
		// Entries are processed from the end when moving forward and from the start when moving
		// back. For example, entries at 2 and 3 in a list of six, moved by +1, end at 3 and 4.
		int old_positions[] = new int[entries.size()];
		if(direction > 0){
			// reorder last elements first
			for(int i=old_positions.length - 1;i>=0;i--){
				old_positions[i] = moveEntryInGroup((Entry) entries.get(i), direction);
			}
		}else{
			// reorder first elements first
			for(int i=0;i<old_positions.length;i++){
				old_positions[i] = moveEntryInGroup((Entry) entries.get(i), direction);
			}
		}
		return old_positions;
	}
	
	
	private static int moveEntryInGroup(Entry entry, int direction){
		// A missing group, list or entry gives -1. The entry is removed and reinserted at position
		// plus direction, clamped to the shortened list. Position 1 with direction -3 becomes 0.
		Group group = (Group) groupsById.get(entry.getGroupId());
		if(group == null) return -1;
		ArrayList entries = (ArrayList) entriesByGroup.get(group);
		if(entries == null) return -1;
		int position = entries.indexOf(entry);
		if(position == -1) return -1;
		entries.remove(entry);
		position += direction;
		if(position < 0){
			position = 0;
		}else if(position > entries.size()){
			position = entries.size();
		}
		entries.add(position, entry);
		touchGroup(group);
		return position;
	}
	
	
	
	public final static void moveGroup(Group group, Group newParent){
		// The old parent chain is stamped first. addGroup then works out licensed again for the
		// new place and registers the id again.
		touchGroup(group.getParent());
		addGroup(newParent, group);
	}
	
	
	public final static Group findChildGroup(String name, Group parent, boolean recursive){
		// A null parent means rootGroup. Only direct children are searched, names must match
		// exactly, and the first match wins.
		if(parent == null) parent = rootGroup;
		for(int i=0;i<parent.getChildCount();i++){
			if(getGroupField((Group) parent.getChildAt(i), 9).equals(name)){
				return (Group) parent.getChildAt(i);
			}
		}
		return null;
	}
	
	
	
	public final static String getGroupDescription(Group group){	  
	    
		// Only user groups (type 2) are escaped through HtmlText.toHtml, and only when the
		// preference does not treat their text as HTML.
		boolean escapeHtml = group.getType() == 2 &&
			!AppPreferences.getTreatUserExplanationsAsHtml();
	  	    
	    Group original = group;
	    
	    // Unlicensed groups get a notice that links to the group id stored in Starter.timestamp.
	    if(!group.licensed){
	    	return "<DIV CLASS=\"boxtext\"><i>" +
	    	"<u>Hinweis</u>: Die Erklärungen und Dialoge für diese Gruppe sind nur in der " +
	    	"Vollversion verfügbar. In der Schnupperversion ist nur die Gruppe " +
	    	"<a href=\"ID:" + Starter.timestamp + "\"><span style=\"color:blue\"><u>Zahlen</u></span></a> enthalten.</i></DIV>";
	    }
	    	    
	    // Climbs until it finds a non-blank description or reaches the tree root. An inherited
	    // text is prefixed with a note naming its source group.
	    while(getGroupField(group, 10).trim().equals("") &&
	    		!group.isRoot()){
	    	group = group.getParent();	    	
	    }
	    
	    if(WordStore.hasDescription(group, false)) {	    	
	    	if(group != original){
				if(escapeHtml){
				    return "<DIV CLASS=\"boxtext\"><i>Beschreibung übernommen aus der " +
							"Gruppe \"" + WordStore.getGroupField(group, 9) +
							"\"</i></DIV>" + 
							HtmlText.toHtml( WordStore.getGroupField(group, 10));
				}else{
					return "<DIV CLASS=\"boxtext\"><i>Beschreibung übernommen aus der " +
					"Gruppe \"" + WordStore.getGroupField(group, 9) +
					"\"</i></DIV>" + 
					WordStore.getGroupField(group, 10);
				}
			}else{
				if(escapeHtml) {
					return HtmlText.toHtml( WordStore.getGroupField(group, 10));
				}else{
					return WordStore.getGroupField(group, 10); 
				}
			}
		}
	    
	    // no description
	    if(original.getType() == 2){
	    	return "<DIV CLASS=\"boxtext\"><i>Für diese Gruppe wurde noch keine Beschreibung " +
			"eingegeben. Im <a href=\"RUS:WordAdminUser\"><span style=\"color:blue\"><u>Benutzerwörterbuch</u></span></a> " +
			"können Sie zu jeder Gruppe eine Beschreibung " +
			"<a href=\"RUS:WordAdminUser\"><span style=\"color:blue\"><u>hinzufügen</u></span></a>.</i></DIV>";	    
	    }
	    
	    // check subgroups for descriptions
	    ArrayList children = new ArrayList();
	    
	    for(int i=0;i<original.getChildCount();i++){
	    	if(WordStore.hasDescription( (Group) original.getChildAt(i), false)){
	    		children.add( (Group) original.getChildAt(i));
	    	}
	    }
	    
	    if(children.size() > 0){
	    	StringBuffer out = new StringBuffer();
	    	
		    out.append("<DIV CLASS=\"boxmenu\">");    
		    out.append("Hinweis");				    			    
		    out.append("</DIV>");
		    
		    out.append("<DIV CLASS=\"boxtext\">");
		    out.append("Dieser Hauptgruppe sind keine Erklärungen zugeordnet. Bitte wählen " +
					"Sie eine der ");
			out.append("folgenden Untergruppen mit Erklärungen aus:<br>");		
			
			out.append("<ul>");			
			for(int i=0;i<children.size();i++){				
				out.append("<li>");
				out.append("<a href=\"ID:" + ((Group) children.get(i)).getId() +
						"\"><span style=\"color:blue\">" +
						WordStore.getGroupField( (Group) children.get(i), 9)
						+ "</span></a>");
				out.append("</li>");
				out.append("<br>");
			}
			out.append("</ul>");					
			out.append("</DIV>");				
			return out.toString();
	    }
	    return "";	
	}
	
	
	public final static boolean hasDescription(Group group, boolean checkParents){
		// With checkParents, climbs through the ancestors until a description or the tree root is
		// found, then tests that group.
		if(checkParents){
			while(getGroupField(group, 10).trim().equals("") &&
		    		!group.isRoot()){ group = group.getParent();}
		}
		if(getGroupField(group, 10).trim().equals("")) return false;
		return true;
	}
	
	
	
	public final static RootedTreeModel createGroupModel(int nodeFilterMask){
		// Passes the live rootGroup reference, not a copy.
		return new RootedTreeModel(WordStore.rootGroup, nodeFilterMask);		
	}
	
	
		
	public final static Group getRootGroup(){
		return rootGroup;
	}
	
	
	public final static Group getUserGroup(){
		return userGroup;
	}
	
	
	/**
	 * Set the shared cache.
	 * 
	 * @param cache the cache to share
	 */
	public final static void setCache(Hashtable cache){
		// Replaces the reference; reloadType(1) later clears whatever table was given here.
		sharedCache = cache;
	}

	
	public final static Hashtable getCache(){
		// Created on first use, so callers never receive null.
		if(sharedCache == null) sharedCache = new Hashtable();
		return sharedCache;
	}
	
	public final static boolean isModified(){
		return modified;
	}
	
}

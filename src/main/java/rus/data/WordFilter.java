/*
 * Holds the criteria for selecting word entries: a root entry, include lists for groups and
 * entries, an exclude list for entries, result and word-count limits, dictionary choices and
 * length bounds. Numeric limits start at -1 and reset to -1, and a null group list means every
 * group. Callers change criteria through the setters and add methods, then call apply. apply works
 * out whether any restriction is active and notifies the Observable's observers. Only some
 * mutators take a flag that leads to apply: the entry add methods, setGroupsInclude,
 * setGroupInclude and reset.
 */
package rus.data;

import java.util.ArrayList;
import java.util.Observable;

import app.ui.AppUtil;

/**
 * Observers get a null argument on every apply. They can read the current criteria through the
 * getters.
 */
public final class WordFilter
extends Observable {
    /**
     * Starts as WordStore.newEntry(). apply passes it to WordStore.isEmptyEntry to decide whether
     * the filter counts as set when no list or maximum is active.
     */
    private Entry rootEntry;
    /**
     * Null means no group restriction: toString prints ALL_GROUPS in that case. addGroupInclude
     * replaces null with a one-element list.
     */
    private ArrayList groupsInclude;
    /**
     * The two add methods keep this list and entriesExclude disjoint. Adding an entry to one side
     * removes it from the other.
     */
    private ArrayList entriesInclude;
    private ArrayList entriesExclude;
    /**
     * apply treats -1 as no maximum.
     */
    private int maximum;
    private int maxResults;
    /**
     * Only apply and the constructor write this field, so it can lag behind the other fields until
     * apply runs.
     */
    private boolean filterSet;
    private boolean recurse;
    private boolean useInternalDictionary;
    private boolean useUserDictionary;
    private boolean shuffle;
    /**
     * All length bounds, vocalMin and the per-language word limits use -1 as their default in both
     * the constructor and reset.
     */
    private int lengthRussianMin;
    private int lengthRussianMax;
    private int lengthGermanMin;
    private int lengthGermanMax;
    private boolean simpleRussianWordsOnly;
    private boolean simpleGermanWordsOnly;
    private int vocalMin;
    private int maxWordsRussian;
    private int maxWordsGerman;
    public static final ArrayList EMPTY_LIST;

    public WordFilter() {
        this.rootEntry = WordStore.newEntry();
        this.groupsInclude = null;
        this.entriesInclude = new ArrayList();
        this.entriesExclude = new ArrayList();
        this.maximum = -1;
        this.maxResults = -1;
        this.filterSet = false;
        this.recurse = true;
        this.useInternalDictionary = true;
        this.useUserDictionary = true;
        this.shuffle = false;
        this.lengthRussianMin = -1;
        this.lengthRussianMax = -1;
        this.lengthGermanMin = -1;
        this.lengthGermanMax = -1;
        this.simpleRussianWordsOnly = false;
        this.simpleGermanWordsOnly = false;
        this.vocalMin = -1;
        this.maxWordsRussian = -1;
        this.maxWordsGerman = -1;
    }

    @Override
    public final WordFilter clone() {
        // The copy starts from the constructor defaults. Every field copied below then overwrites
        // the matching default.
        WordFilter copy = new WordFilter();
        copy.maximum = this.maximum;
        copy.filterSet = this.filterSet;
        copy.recurse = this.recurse;
        copy.useInternalDictionary = this.useInternalDictionary;
        copy.useUserDictionary = this.useUserDictionary;
        // A null list must stay null, not become an empty list, because null means all groups.
        if (this.groupsInclude == null) {
            copy.groupsInclude = null;
        } else {
            copy.groupsInclude = new ArrayList(this.groupsInclude);
        }
        // New ArrayList instances let the copy add or remove entries without touching this
        // filter's lists. The elements themselves are shared, since the ArrayList copy constructor
        // is shallow.
        copy.entriesInclude = new ArrayList(this.entriesInclude);
        copy.entriesExclude = new ArrayList(this.entriesExclude);
        copy.shuffle = this.shuffle;
        copy.lengthRussianMin = this.lengthRussianMin;
        copy.lengthRussianMax = this.lengthRussianMax;
        copy.lengthGermanMin = this.lengthGermanMin;
        copy.lengthGermanMax = this.lengthGermanMax;
        copy.simpleRussianWordsOnly = this.simpleRussianWordsOnly;
        copy.simpleGermanWordsOnly = this.simpleGermanWordsOnly;
        copy.vocalMin = this.vocalMin;
        copy.maxWordsRussian = this.maxWordsRussian;
        copy.maxWordsGerman = this.maxWordsGerman;
        // Build a fresh root entry from fields 1 and 2, then copy fields 4, 5 and 3 into it
        Entry entry = WordStore.createEntry(WordStore.getEntryField(this.rootEntry, 1), WordStore.getEntryField(this.rootEntry, 2), 4);
        WordStore.setEntryField(entry, 4, WordStore.getEntryField(this.rootEntry, 4));
        WordStore.setEntryField(entry, 5, WordStore.getEntryField(this.rootEntry, 5));
        WordStore.setEntryField(entry, 3, WordStore.getEntryField(this.rootEntry, 3));
        // The copy's root is the entry that WordStore.createEntry just returned, not this filter's
        // rootEntry reference.
        copy.rootEntry = entry;
        return copy;
    }

    @Override
    public final String toString() {
        // Writes one key=value per line, each ending in ",\n". Lists are joined through
        // AppUtil.joinList.
        return "Filter:\nmaximum=" + this.maximum + ",\n" + "filterSet=" + this.filterSet + ",\n" + "recurse=" + this.recurse + ",\n" + "useInternalDictionary=" + this.useInternalDictionary + ",\n" + "useUserDictionary=" + this.useUserDictionary + ",\n" + "groupsInclude=" + (this.groupsInclude == null ? "ALL_GROUPS" : AppUtil.joinList(this.groupsInclude)) + ",\n" + "entriesInclude=" + AppUtil.joinList(this.entriesInclude) + ",\n" + "entriesExclude=" + AppUtil.joinList(this.entriesExclude) + ",\n" + "shuffle=" + this.shuffle + ",\n" + "lengthRussianMin/lengthRussianMax=" + this.lengthRussianMin + "/" + this.lengthRussianMax + ",\n" + "lengthGermanMin/lengthGermanMax=" + this.lengthGermanMin + "/" + this.lengthGermanMax + ",\n" + "simpleRussianWordsOnly=" + this.simpleRussianWordsOnly + ",\n" + "simpleGermanWordsOnly=" + this.simpleGermanWordsOnly + ",\n" + "vocalMin=" + this.vocalMin + ",\n" + "maxWordsRussian=" + this.maxWordsRussian + ",\n" + "maxWordsGerman=" + this.maxWordsGerman + ",\n" + "";
    }

    public final void apply() {
        this.filterSet = true;
        // Example: no groups, both entry lists empty and maximum -1 leaves filterSet depending
        // only on whether the root entry is empty. Adding a single excluded entry skips this
        // branch, so filterSet stays true.
        if (this.groupsInclude == null && this.entriesInclude.size() == 0 && this.entriesExclude.size() == 0 && this.maximum == -1) {
            this.filterSet = !WordStore.isEmptyEntry(this.rootEntry, false);
        }
        // Observable.notifyObservers does nothing unless setChanged was called first, so this
        // order is required.
        this.setChanged();
        this.notifyObservers(null);
    }

    public final boolean getFilterSet() {
        return this.filterSet;
    }

    public final Entry getRootEntry() {
        return this.rootEntry;
    }

    public final int getMaximum() {
        return this.maximum;
    }

    public final void setMaximum(int n, boolean bl) {
        this.maximum = n;
    }

    /**
     * Returns true when at least one of the two dictionaries is switched off. For example,
     * setUseDictionaries(true, false, …) makes it true.
     */
    public final boolean isDictionaryRestricted() {
        return !this.useInternalDictionary || !this.useUserDictionary;
    }

    /**
     * filterSet is only recomputed when bl is true, because apply is the only place that updates
     * it.
     */
    public final void reset(boolean bl) {
        this.rootEntry = WordStore.newEntry();
        this.groupsInclude = null;
        // The lists are cleared in place, so references returned earlier by getEntriesInclude or
        // getEntriesExclude see the lists become empty.
        this.entriesInclude.clear();
        this.entriesExclude.clear();
        this.maximum = -1;
        this.maxResults = -1;
        this.recurse = true;
        this.useInternalDictionary = true;
        this.useUserDictionary = true;
        this.shuffle = false;
        this.lengthRussianMin = -1;
        this.lengthRussianMax = -1;
        this.lengthGermanMin = -1;
        this.lengthGermanMax = -1;
        this.simpleRussianWordsOnly = false;
        this.simpleGermanWordsOnly = false;
        this.vocalMin = -1;
        this.maxWordsRussian = -1;
        this.maxWordsGerman = -1;
        if (bl) {
            this.apply();
        }
    }

    public final void setRootEntry(Entry entry, boolean bl) {
        this.rootEntry = entry;
    }

    /**
     * Reuses addEntriesInclude with false, so duplicates in the argument collapse and each entry
     * leaves the exclude list.
     */
    public final void setEntriesInclude(ArrayList arrayList, boolean bl) {
        this.entriesInclude.clear();
        this.addEntriesInclude(arrayList, false);
    }

    /**
     * Returns the internal list itself. Changes made through it skip the disjointness that the add
     * methods keep.
     */
    public final ArrayList getEntriesInclude() {
        return this.entriesInclude;
    }

    public final ArrayList getGroupsInclude() {
        return this.groupsInclude;
    }

    /**
     * Each element is appended if equals finds no match, then taken out of entriesExclude.
     * Example: include [a], exclude [b], argument [b, b] gives include [a, b] and exclude [].
     */
    public final void addEntriesInclude(ArrayList arrayList, boolean bl) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (this.entriesInclude.indexOf(arrayList.get(i)) == -1) {
                this.entriesInclude.add(arrayList.get(i));
            }
            // remove(Object) drops the first equal element. That is enough because the add methods
            // never store an element twice.
            if (this.entriesExclude.indexOf(arrayList.get(i)) == -1) continue;
            this.entriesExclude.remove(arrayList.get(i));
        }
        if (bl) {
            this.apply();
        }
    }

    public final void setEntriesExclude(ArrayList arrayList, boolean bl) {
        this.entriesExclude.clear();
        this.addEntriesExclude(arrayList, false);
    }

    public final ArrayList getEntriesExclude() {
        return this.entriesExclude;
    }

    /**
     * Mirror of addEntriesInclude: each element goes into the exclude list and is removed from the
     * include list.
     */
    public final void addEntriesExclude(ArrayList arrayList, boolean bl) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (this.entriesExclude.indexOf(arrayList.get(i)) == -1) {
                this.entriesExclude.add(arrayList.get(i));
            }
            if (this.entriesInclude.indexOf(arrayList.get(i)) == -1) continue;
            this.entriesInclude.remove(arrayList.get(i));
        }
        if (bl) {
            this.apply();
        }
    }

    /**
     * The id is boxed to a Long. indexOf compares with equals, so the same numeric id is not added
     * twice.
     */
    public final void addGroupInclude(long l, boolean bl) {
        if (this.groupsInclude == null) {
            // Passes false, so adding a group never calls apply from here.
            this.setGroupInclude(l, false);
        } else if (this.groupsInclude.indexOf(l) == -1) {
            this.groupsInclude.add(l);
        }
    }

    public final void setGroupsInclude(ArrayList arrayList, boolean bl) {
        // Stores the caller's list itself, so later changes to that list change the filter.
        // Passing null lifts the group restriction.
        this.groupsInclude = arrayList;
        if (bl) {
            this.apply();
        }
    }

    public final void setGroupInclude(long l, boolean bl) {
        // Wraps one id in a list of capacity 1, replacing any earlier group list.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(l);
        this.setGroupsInclude(arrayList, bl);
    }

    public final int getMaxResults() {
        return this.maxResults;
    }

    public final void setRecurse(boolean bl, boolean bl2) {
        this.recurse = bl;
    }

    public final boolean getRecurse() {
        return this.recurse;
    }

    /**
     * The first two flags set the internal and user dictionary choices read by
     * isDictionaryRestricted.
     */
    public final void setUseDictionaries(boolean bl, boolean bl2, boolean bl3) {
        this.useInternalDictionary = bl;
        this.useUserDictionary = bl2;
    }

    public final boolean getUseInternalDictionary() {
        return this.useInternalDictionary;
    }

    public final boolean getUseUserDictionary() {
        return this.useUserDictionary;
    }

    public final void setMaxResults(int n) {
        this.maxResults = n;
    }

    public final boolean getShuffle() {
        return this.shuffle;
    }

    public final void enableShuffle(boolean bl, boolean bl2) {
        this.shuffle = true;
    }

    /**
     * The bounds are stored exactly as given, with no check that min is at most max.
     */
    public final void setLengthRussian(int n, int n2, boolean bl) {
        this.lengthRussianMin = n;
        this.lengthRussianMax = n2;
    }

    public final int getLengthRussianMin() {
        return this.lengthRussianMin;
    }

    public final int getLengthRussianMax() {
        return this.lengthRussianMax;
    }

    public final void setLengthGerman(int n, int n2, boolean bl) {
        this.lengthGermanMin = n;
        this.lengthGermanMax = n2;
    }

    public final int getLengthGermanMin() {
        return this.lengthGermanMin;
    }

    public final int getLengthGermanMax() {
        return this.lengthGermanMax;
    }

    public final boolean getSimpleRussianWordsOnly() {
        return this.simpleRussianWordsOnly;
    }

    public final void enableSimpleRussianWordsOnly(boolean bl, boolean bl2) {
        this.simpleRussianWordsOnly = true;
    }

    public final boolean getSimpleGermanWordsOnly() {
        return this.simpleGermanWordsOnly;
    }

    public final void enableSimpleGermanWordsOnly(boolean bl, boolean bl2) {
        this.simpleGermanWordsOnly = true;
    }

    public final int getVocalMin() {
        return this.vocalMin;
    }

    /**
     * -1, the default, stands for no minimum.
     */
    public final void setVocalMin(int n) {
        this.vocalMin = n;
    }

    /**
     * -1, the default, stands for no limit.
     */
    public final void setMaxWordsRussian(int n) {
        this.maxWordsRussian = n;
    }

    public final int getMaxWordsRussian() {
        return this.maxWordsRussian;
    }

    public final int getMaxWordsGerman() {
        return this.maxWordsGerman;
    }

    static {
        EMPTY_LIST = null;
    }
}

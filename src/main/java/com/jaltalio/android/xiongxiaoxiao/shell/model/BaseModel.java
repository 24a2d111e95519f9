/*
 * Holds the app's fixed animal data: six text fields that never change after construction, plus
 * one check flag that can change. Static factories build every list the screens show and return
 * new lists on each call. Group rows carry only their type, built by group(). Animal entries fill
 * every field, except that rank entries leave habit and shape null. The class is Serializable so
 * an entry can travel in an intent extra; the tests read one back from the data extra that starts
 * DetailActivity.
 */
package com.jaltalio.android.xiongxiaoxiao.shell.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * One entry of the animal guide: a group on the sort tab (only type is set), an animal in a
 * group's sub-list, or an animal on the power-rank tab (type is its group). pic names a drawable.
 */
public class BaseModel implements Serializable {

    /**
     * Group rows and animal entries share these constants, so a group's type and its animals' type
     * are equal strings.
     */
    private static final String MAMMALS = "Mammals";
    private static final String BIRDS = "Birds";
    private static final String REPTILES = "Reptiles";
    private static final String AMPHIBIANS = "Amphibians";
    private static final String FISH = "Fish";
    private static final String INSECTS = "Insects";

    private final String name;
    private final String type;
    private final String habit;
    private final String intro;
    private final String shape;
    private final String pic;
    /**
     * No constructor sets this flag, so it starts false and changes only through setCheck.
     */
    private boolean check;

    public BaseModel(String name, String type, String habit, String intro, String shape, String pic) {
        this.name = name;
        this.type = type;
        this.habit = habit;
        this.intro = intro;
        this.shape = shape;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getHabit() {
        return habit;
    }

    public String getIntro() {
        return intro;
    }

    public String getShape() {
        return shape;
    }

    public String getPic() {
        return pic;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * The groups in row order. SortListAdapter shows row 2 with getSortSixList and rows 3 to 5
     * with Three to Five, so Insects stands third.
     */
    public static List<BaseModel> getSortList() {
        // Arrays.asList returns a fixed-size list over a new array on each call, so set works but
        // add and remove throw. Labels are one-based: Mammals is row 0 and is labelled 1, and
        // Insects at row 2 is labelled 3.
        return Arrays.asList(group(MAMMALS), group(BIRDS), group(INSECTS), group(REPTILES), group(AMPHIBIANS), group(FISH));
    }

    /**
     * pic holds a drawable name such as panda, which Util.getResource turns into an id, or 0 if
     * the drawable does not exist.
     */
    public static List<BaseModel> getSortOneList() {
        return Arrays.asList(
                new BaseModel("Panda", MAMMALS, "Eats bamboo all day.", "A bear of China's mountains.", "Black and white fur.", "panda"),
                new BaseModel("Tiger", MAMMALS, "Hunts alone at night.", "The largest wild cat.", "Orange with black stripes.", "tiger"));
    }

    public static List<BaseModel> getSortTwoList() {
        return Arrays.asList(
                new BaseModel("Eagle", BIRDS, "Soars high, hunts by sight.", "A large bird of prey.", "Hooked beak, strong talons.", "eagle"),
                new BaseModel("Penguin", BIRDS, "Swims in cold seas.", "A bird that cannot fly.", "Black back, white belly.", "penguin"));
    }

    public static List<BaseModel> getSortThreeList() {
        return Arrays.asList(
                new BaseModel("Crocodile", REPTILES, "Lies in wait in rivers.", "A reptile with a huge bite.", "Armoured skin, long jaws.", "crocodile"),
                new BaseModel("Tortoise", REPTILES, "Grazes slowly on land.", "A reptile that lives 100 years.", "Domed shell, scaly legs.", "tortoise"));
    }

    public static List<BaseModel> getSortFourList() {
        return Arrays.asList(
                new BaseModel("Frog", AMPHIBIANS, "Starts life as a tadpole.", "An amphibian that jumps far.", "Wet skin, long back legs.", "frog"),
                new BaseModel("Salamander", AMPHIBIANS, "Hides under damp logs.", "It can regrow a lost limb.", "Lizard-like, moist skin.", "salamander"));
    }

    public static List<BaseModel> getSortFiveList() {
        return Arrays.asList(
                new BaseModel("Shark", FISH, "Smells blood from far away.", "A fish without bones.", "Streamlined, rows of teeth.", "shark"),
                new BaseModel("Clownfish", FISH, "Lives among sea anemones.", "A small reef fish.", "Orange with white bands.", "clownfish"));
    }

    public static List<BaseModel> getSortSixList() {
        return Arrays.asList(
                new BaseModel("Bee", INSECTS, "Gathers nectar for its hive.", "An insect that makes honey.", "Yellow and black bands.", "bee"),
                new BaseModel("Butterfly", INSECTS, "Flies by day among flowers.", "It grows from a caterpillar.", "Four wide coloured wings.", "butterfly"));
    }

    /**
     * Animals ranked by strength, strongest first.
     */
    public static List<BaseModel> getPowerRankList() {
        // Rank entries pass null for habit and shape, so any code reading those two fields from
        // this list must handle null.
        return Arrays.asList(
                new BaseModel("Crocodile", REPTILES, null, "The strongest bite of all.", null, "crocodile"),
                new BaseModel("Tiger", MAMMALS, null, "Drags prey twice its weight.", null, "tiger"),
                new BaseModel("Shark", FISH, null, "It rules the open sea.", null, "shark"),
                new BaseModel("Eagle", BIRDS, null, "Lifts prey as heavy as itself.", null, "eagle"));
    }

    /**
     * Every field but type is null, so a group row's only text comes from getType.
     */
    private static BaseModel group(String type) {
        return new BaseModel(null, type, null, null, null, null);
    }
}

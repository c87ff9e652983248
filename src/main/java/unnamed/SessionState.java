/*
 * Holds a large decoded state on top of the fields BaseCodec supplies: scalar values, single
 * nested records and many typed arrays. It has no logic of its own. Each setter stores the given
 * value or reference, and each getter returns it unchanged, so object and array fields stay null
 * and primitives stay zero or false until set. Arrays are kept by reference, so changes made
 * through a returned array are visible through this object.
 */
package unnamed;

public class SessionState extends BaseCodec {
    private String name;
    private FlagRecord flags;
    /**
     * expiry is the only long field here, and all other numeric scalars are int.
     */
    private long expiry;
    private GroupRecord group;
    private int level;
    /**
     * This single MetricsRecord and the metricsList array of the same type are set independently.
     * Setting one leaves the other untouched.
     */
    private MetricsRecord metrics;
    private int score;
    private String title;
    /**
     * This field has type OptionalPayload and is separate from the int rank field, and neither
     * setter changes the other.
     */
    private OptionalPayload currentRank;
    private RecordItem query;
    private TaskAttachment attachment;
    private String tag;
    /**
     * taskEntry, task and attachment are three separate records of different types, and setting
     * one does not fill the others.
     */
    private TaskListEntry taskEntry;
    private boolean active;
    private TaskItem task;
    private boolean visible;
    /**
     * count and size are ints with no tie to the length of any array here, so setting them neither
     * resizes nor checks any array.
     */
    private int count;
    private int rank;
    private WrapperItem wrapper;
    private boolean enabled;
    private int size;
    private PositionRecord position;
    /**
     * items and altItems share the ItemRecord type, so only the setter the caller picks tells them
     * apart, and a swapped call would put a list in the other field without error.
     */
    private ItemRecord[] items;
    private ItemRecord[] altItems;
    /**
     * TimerRecord is the same element type that ScoreInfoReader reads for ScoreInfo's counts.
     */
    private TimerRecord[] counted;
    private MetricsRecord[] metricsList;
    private MediaRecord[] media;
    private SizeRecord[] sizes;
    private Record[] records;
    /**
     * Each SceneHeader element carries just an int id, as SceneHeaderCodec reads it.
     */
    private SceneHeader[] scenes;
    /**
     * Each ScoreInfo element can hold its own nested records and six arrays, so this field nests
     * arrays two levels deep.
     */
    private ScoreInfo[] scores;
    private Label[] labels;
    /**
     * Each Schedule element holds its own FieldItem array, kept by reference like this one.
     */
    private Schedule[] schedules;
    private Progress[] progress;
    private ListItem[] listItems;
    private ComplexItem[] complex;
    private Alert[] alerts;
    private Note[] notes;
    private Badge[] badges;
    private Link[] links;
    /**
     * sessions and sessionConfigs hold different element types, and nothing here links an entry in
     * one to an entry in the other.
     */
    private Session[] sessions;
    private Comment[] comments;
    private TagRef[] tagRefs;
    private SessionConfig[] sessionConfigs;
    private Tag[] tags;
    private Option[] options;
    private Choice[] choices;
    /**
     * Each Rule element has a single int id, as RuleReader reads it.
     */
    private Rule[] rules;
    private Profile[] profiles;
    private ShopItem[] shopItems;
    private ItemContainer[] containers;
    /**
     * practiseLevels is a single PractiseLevelList object rather than an array, unlike the fields
     * just above it.
     */
    private PractiseLevelList practiseLevels;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FlagRecord getFlags() {
        return flags;
    }

    public void setFlags(FlagRecord flags) {
        this.flags = flags;
    }

    public long getExpiry() {
        return expiry;
    }

    /**
     * Any long is accepted, including negatives, with no check against other fields.
     */
    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public GroupRecord getGroup() {
        return group;
    }

    public void setGroup(GroupRecord group) {
        this.group = group;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public MetricsRecord getMetrics() {
        return metrics;
    }

    public void setMetrics(MetricsRecord metrics) {
        this.metrics = metrics;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OptionalPayload getCurrentRank() {
        return currentRank;
    }

    public void setCurrentRank(OptionalPayload currentRank) {
        this.currentRank = currentRank;
    }

    public RecordItem getQuery() {
        return query;
    }

    public void setQuery(RecordItem query) {
        this.query = query;
    }

    public TaskAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(TaskAttachment attachment) {
        this.attachment = attachment;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public TaskListEntry getTaskEntry() {
        return taskEntry;
    }

    public void setTaskEntry(TaskListEntry taskEntry) {
        this.taskEntry = taskEntry;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public TaskItem getTask() {
        return task;
    }

    public void setTask(TaskItem task) {
        this.task = task;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getCount() {
        return count;
    }

    /**
     * Any int is kept, including negatives, with no comparison to any array length.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public WrapperItem getWrapper() {
        return wrapper;
    }

    public void setWrapper(WrapperItem wrapper) {
        this.wrapper = wrapper;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public PositionRecord getPosition() {
        return position;
    }

    public void setPosition(PositionRecord position) {
        this.position = position;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller writing into it changes this state.
     */
    public ItemRecord[] getItems() {
        return items;
    }

    /**
     * Stores the reference as given. Passing null clears the field, and an empty array is kept as
     * a distinct value from null.
     */
    public void setItems(ItemRecord[] items) {
        this.items = items;
    }

    public ItemRecord[] getAltItems() {
        return altItems;
    }

    public void setAltItems(ItemRecord[] altItems) {
        this.altItems = altItems;
    }

    public TimerRecord[] getCounted() {
        return counted;
    }

    public void setCounted(TimerRecord[] counted) {
        this.counted = counted;
    }

    public MetricsRecord[] getMetricsList() {
        return metricsList;
    }

    public void setMetricsList(MetricsRecord[] metricsList) {
        this.metricsList = metricsList;
    }

    public MediaRecord[] getMedia() {
        return media;
    }

    public void setMedia(MediaRecord[] media) {
        this.media = media;
    }

    public SizeRecord[] getSizes() {
        return sizes;
    }

    public void setSizes(SizeRecord[] sizes) {
        this.sizes = sizes;
    }

    public Record[] getRecords() {
        return records;
    }

    public void setRecords(Record[] records) {
        this.records = records;
    }

    public SceneHeader[] getScenes() {
        return scenes;
    }

    public void setScenes(SceneHeader[] scenes) {
        this.scenes = scenes;
    }

    public ScoreInfo[] getScores() {
        return scores;
    }

    /**
     * The array is kept by reference, so ScoreInfo objects later placed into it, or changed in it,
     * are seen by later calls to getScores.
     */
    public void setScores(ScoreInfo[] scores) {
        this.scores = scores;
    }

    public Label[] getLabels() {
        return labels;
    }

    public void setLabels(Label[] labels) {
        this.labels = labels;
    }

    public Schedule[] getSchedules() {
        return schedules;
    }

    public void setSchedules(Schedule[] schedules) {
        this.schedules = schedules;
    }

    public Progress[] getProgress() {
        return progress;
    }

    public void setProgress(Progress[] progress) {
        this.progress = progress;
    }

    public ListItem[] getListItems() {
        return listItems;
    }

    public void setListItems(ListItem[] listItems) {
        this.listItems = listItems;
    }

    public ComplexItem[] getComplex() {
        return complex;
    }

    public void setComplex(ComplexItem[] complex) {
        this.complex = complex;
    }

    public Alert[] getAlerts() {
        return alerts;
    }

    public void setAlerts(Alert[] alerts) {
        this.alerts = alerts;
    }

    public Note[] getNotes() {
        return notes;
    }

    public void setNotes(Note[] notes) {
        this.notes = notes;
    }

    public Badge[] getBadges() {
        return badges;
    }

    public void setBadges(Badge[] badges) {
        this.badges = badges;
    }

    public Link[] getLinks() {
        return links;
    }

    public void setLinks(Link[] links) {
        this.links = links;
    }

    public Session[] getSessions() {
        return sessions;
    }

    public void setSessions(Session[] sessions) {
        this.sessions = sessions;
    }

    public Comment[] getComments() {
        return comments;
    }

    public void setComments(Comment[] comments) {
        this.comments = comments;
    }

    public TagRef[] getTagRefs() {
        return tagRefs;
    }

    public void setTagRefs(TagRef[] tagRefs) {
        this.tagRefs = tagRefs;
    }

    public SessionConfig[] getSessionConfigs() {
        return sessionConfigs;
    }

    public void setSessionConfigs(SessionConfig[] sessionConfigs) {
        this.sessionConfigs = sessionConfigs;
    }

    public Tag[] getTags() {
        return tags;
    }

    public void setTags(Tag[] tags) {
        this.tags = tags;
    }

    public Option[] getOptions() {
        return options;
    }

    public void setOptions(Option[] options) {
        this.options = options;
    }

    public Choice[] getChoices() {
        return choices;
    }

    public void setChoices(Choice[] choices) {
        this.choices = choices;
    }

    public Rule[] getRules() {
        return rules;
    }

    public void setRules(Rule[] rules) {
        this.rules = rules;
    }

    public Profile[] getProfiles() {
        return profiles;
    }

    public void setProfiles(Profile[] profiles) {
        this.profiles = profiles;
    }

    public ShopItem[] getShopItems() {
        return shopItems;
    }

    public void setShopItems(ShopItem[] shopItems) {
        this.shopItems = shopItems;
    }

    public ItemContainer[] getContainers() {
        return containers;
    }

    public void setContainers(ItemContainer[] containers) {
        this.containers = containers;
    }

    /**
     * Returns the stored object itself, or null if setPractiseLevels has never been called.
     */
    public PractiseLevelList getPractiseLevels() {
        return practiseLevels;
    }

    public void setPractiseLevels(PractiseLevelList practiseLevels) {
        this.practiseLevels = practiseLevels;
    }
}

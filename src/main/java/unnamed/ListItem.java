/*
 * Holds one nation row filled by ListItemCodec, which reads the id, three optional names and the
 * numeric fields in a fixed order. Accessors store and return values without any checks.
 */
package unnamed;

/**
 * One nation row of the nation list. Development is a fraction (0.45 shows as 45%).
 */
public class ListItem {
    private int id;
    /**
     * name, nationName and kingName stay null when their presence flag on the stream is false, so
     * code that reads them has to handle null.
     */
    private String name;
    private String nationName;
    private String kingName;
    private int rank;
    /**
     * Population and the city counts are signed ints; nothing here keeps them non-negative or
     * keeps cityCount within cityLimit or maxCityCount.
     */
    private int population;
    private int cityCount;
    private int cityLimit;
    private int maxCityCount;
    /**
     * Kept as the raw fraction that readFloat returns; showing it as a percent means multiplying
     * by 100, so 0.45 becomes 45.
     */
    private float development;
    /**
     * The last value of the row on the wire, read right after development.
     */
    private int iconId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public String getKingName() {
        return kingName;
    }

    public void setKingName(String kingName) {
        this.kingName = kingName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getPopulation() {
        return population;
    }

    public void setPopulation(int population) {
        this.population = population;
    }

    public int getCityCount() {
        return cityCount;
    }

    public void setCityCount(int cityCount) {
        this.cityCount = cityCount;
    }

    public int getCityLimit() {
        return cityLimit;
    }

    public void setCityLimit(int cityLimit) {
        this.cityLimit = cityLimit;
    }

    public int getMaxCityCount() {
        return maxCityCount;
    }

    public void setMaxCityCount(int maxCityCount) {
        this.maxCityCount = maxCityCount;
    }

    public float getDevelopment() {
        return development;
    }

    public void setDevelopment(float development) {
        this.development = development;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}

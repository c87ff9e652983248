/*
 * A plain data holder that MallReader fills, one per goods in the reply. MallGridCell looks up a
 * hero when heroId is non-empty and an equipment by equipId otherwise. MallManager groups goods by
 * group and keys their stock by id.
 */
package unnamed;

/** One goods of the mall: a hero (heroId) or an equipment (equipId), its price in copper, its group and specs. */
public class MallGoods {
    private int id;
    private String heroId;
    private String equipId;
    private int price;
    private int group;
    /**
     * This is the stock as sent. MallManager copies it into its own table keyed by id, and cells
     * read the stock from there.
     */
    private int stock;
    private FieldItem[] specs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeroId() {
        return heroId;
    }

    public void setHeroId(String heroId) {
        this.heroId = heroId;
    }

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public FieldItem[] getSpecs() {
        return specs;
    }

    public void setSpecs(FieldItem[] specs) {
        this.specs = specs;
    }
}

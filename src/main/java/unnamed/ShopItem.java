/*
 * Holds one shop entry. ShopItemReader fills id, price, category and stock as ints, then name and
 * description only when their presence flags are set, so either may stay null.
 */
package unnamed;

public class ShopItem {
    private String name;
    private int id;
    private String description;
    private int price;
    private int stock;
    /**
     * Nothing in this class assigns it, so getAlias returns null.
     */
    private String alias;
    private int category;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getAlias() {
        return alias;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}

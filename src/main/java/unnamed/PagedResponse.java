/*
 * Holds one page of results: the page number, the page size and the entries as a PagedItem array,
 * plus BaseCodec's base fields; the array is null until set and is stored and returned as given.
 */
package unnamed;

public class PagedResponse extends BaseCodec {
    private int page;
    private int pageSize;
    private PagedItem[] pagedItems;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public PagedItem[] getPagedItems() {
        return pagedItems;
    }

    public void setPagedItems(PagedItem[] pagedItems) {
        this.pagedItems = pagedItems;
    }
}

/*
 * Holds twelve String values in package-private fields behind get/set pairs that store and return
 * them unchanged, with every field null until set and no conversion or validation.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class GajiPokokModel {
    String id;
    String spy_id;
    /**
     * id, spy_id and sy_id are independent fields, so setting one leaves the others untouched and
     * nothing keeps them consistent.
     */
    String sy_id;
    String pgt_id;
    String spy_date_insert;
    String spy_is_deleted;
    String jp_id;
    String status;
    /**
     * amount and total_year are text, so arithmetic needs the caller to parse them: joining "100"
     * and "50" with + gives "10050", not 150. No check here ensures the text is numeric.
     */
    String amount;
    String total_year;
    String created_by;
    String date_created;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpy_id() {
        return spy_id;
    }

    public void setSpy_id(String spy_id) {
        this.spy_id = spy_id;
    }

    public String getPgt_id() {
        return pgt_id;
    }

    public void setPgt_id(String pgt_id) {
        this.pgt_id = pgt_id;
    }

    public String getSpy_date_insert() {
        return spy_date_insert;
    }

    public void setSpy_date_insert(String spy_date_insert) {
        this.spy_date_insert = spy_date_insert;
    }

    public String getSpy_is_deleted() {
        return spy_is_deleted;
    }

    public void setSpy_is_deleted(String spy_is_deleted) {
        this.spy_is_deleted = spy_is_deleted;
    }

    public String getJp_id() {
        return jp_id;
    }

    public void setJp_id(String jp_id) {
        this.jp_id = jp_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotal_year() {
        return total_year;
    }

    public void setTotal_year(String total_year) {
        this.total_year = total_year;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    /**
     * This accessor pair sits apart from its field declaration but works the same way: setSy_id
     * replaces the stored reference, including with null.
     */
    public String getSy_id() {
        return sy_id;
    }

    public void setSy_id(String sy_id) {
        this.sy_id = sy_id;
    }
}

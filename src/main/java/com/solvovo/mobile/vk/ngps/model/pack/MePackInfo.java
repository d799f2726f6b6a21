/*
 * Serializable container for a user's pack response: the list of Inventory items, a list of
 * RecordsBean entries, a trade URL string and a uuid string. Each setter stores the given
 * reference as is and each getter hands it back, so callers share the same list instances and get
 * null for anything never set.
 */
package com.solvovo.mobile.vk.ngps.model.pack;

import java.util.List;
import java.io.Serializable;

/*
 * 我的背包：物品列表、存取记录、交易链接
 * */
public class MePackInfo implements Serializable {
    private List<Inventory> list;
    private List<RecordsBean> records;
    private String trade_url;
    private String uuid;

    public List<Inventory> getList() {
        return list;
    }

    public void setList(List<Inventory> list) {
        this.list = list;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public String getTrade_url() {
        return trade_url;
    }

    public void setTrade_url(String trade_url) {
        this.trade_url = trade_url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

/*
 * A list of adapter Items that runs in one of two modes. In flat mode each item is stored as it
 * is. In grouped mode GoodItems and ShopItems are packed into GoodsItem or ShopsItem rows of at
 * most two. add(item, isOver) builds the groups incrementally, keeping the open group in a field
 * until it fills or the caller marks the last item. form(isForm, onForm) switches the mode and
 * rebuilds the existing contents in a UtilAsyHandler, then replaces them and calls finish.
 */
package com.weltebex.health.bean;

import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ShopItem;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用ListData
 */
public class BaseArrayList extends ArrayList<Item>{

    /**
     * Holds the open goods group that has not yet been added to the list. It is null when no group
     * is pending.
     */
    private GoodsItem goodsItem;
    private ShopsItem shopsItem;

    /**
     * When true, add(item, isOver) stores items ungrouped. It is set only through form.
     */
    private boolean isForm;

    /**
     * Groups are independent per kind, so goods and shop pairs never mix. Example with goods A, B
     * and C, where only C has isOver true: A opens [A], B makes [A,B], C finds the group full,
     * appends [A,B], opens [C], then isOver appends [C]. The result is rows [A,B] and [C]. In
     * grouped mode, an item that is neither a GoodItem nor a ShopItem is not added at all.
     */
    public boolean add(Item item,boolean isOver){
        if(isForm){
            add(item);
        }else if(item instanceof GoodItem){
            if(goodsItem == null){
                goodsItem = new GoodsItem();
            }
            // The full group is appended only when a third item arrives, so a pair stays pending
            // until then or until isOver.
            if(goodsItem.list.size() == 2){
                add(goodsItem);
                goodsItem = new GoodsItem();
            }
            goodsItem.list.add(item);
            if(isOver){
                add(goodsItem);
                goodsItem = null;
            }
        }else if(item instanceof ShopItem){
            if(shopsItem == null){
                shopsItem = new ShopsItem();
            }
            if(shopsItem.list.size() == 2){
                add(shopsItem);
                shopsItem = new ShopsItem();
            }
            shopsItem.list.add(item);
            if(isOver){
                add(shopsItem);
                shopsItem = null;
            }
        }
        return false;
    }

    public static interface OnForm{
        void finish();
    }

    /**
     * The isForm field changes before the rebuild runs. Calls to add(item, isOver) made in the
     * meantime already use the new mode.
     */
    public void form(final boolean isForm,final OnForm onForm){
        form(isForm);
        new UtilAsyHandler<List<Item>>(){
            @Override
            protected List<Item> doHandler() {
                BaseArrayList lits = new BaseArrayList();
                //clone一个集合，方便操作
                List<Item> temp = (List<Item>) BaseArrayList.this.clone();
                // Flat rebuild: each GoodsItem row is replaced by its members. Any element that is
                // not a GoodsItem fails the cast and stays in temp unchanged. A one-item group
                // adds its first member, then fails on get(1) after being removed, so it is still
                // unpacked.
                if(isForm){
                    for(int i = 0;i < BaseArrayList.this.size();i ++){
                        try{
                            GoodsItem gi = (GoodsItem) BaseArrayList.this.get(i);
                            temp.remove(gi);
                            lits.add(gi.list.get(0));
                            lits.add(gi.list.get(1));
                        }catch (Exception e){
                        }
                    }
                }else{
                    // Grouped rebuild: only plain GoodItems are repacked through lits, which is a
                    // new list in grouped mode. Other elements fail the cast and stay in temp.
                    for(int i = 0;i < BaseArrayList.this.size();i ++){
                        try{
                            GoodItem gi = (GoodItem) BaseArrayList.this.get(i);
                            temp.remove(gi);
                            // isOver is true only for the final element of the original list,
                            // which closes the last pair.
                            lits.add(gi,i == BaseArrayList.this.size() -1);
                        }catch (Exception e){
                        }
                    }
                    // The last element may be no plain goods item: the group still pending then
                    // closes here.
                    if(lits.goodsItem != null){
                        lits.add(lits.goodsItem);
                    }
                }
                // Rebuilt items are appended after the elements that were kept, so goods rows move
                // behind any other rows.
                temp.addAll(lits);
                return temp;
            }
            @Override
            protected void doComplete(List<Item> data) {
                // Contents are swapped only once the rebuilt list is ready. onForm.finish runs
                // after the replacement.
                BaseArrayList.this.clear();
                BaseArrayList.this.addAll(data);
                onForm.finish();
            }
        };
    }

    public void form(boolean isForm){
        this.isForm = isForm;
    }





}

package org.antimia.ogp;

/** Stand-in for the outside shop's item class, which the shop library brings; the start only loads it. */
public class ShopItem {
   public ShopItem() {
   }
}

// Plain stand-in for the BaijiaYun (BJY) player item type (com.baijiahulian.player.bean.SectionItem).
package com.baijiahulian.player.bean;

public class SectionItem {
}

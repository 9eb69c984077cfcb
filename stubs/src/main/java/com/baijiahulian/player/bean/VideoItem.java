// Plain stand-in for the BaijiaYun (BJY) player item type (com.baijiahulian.player.bean.VideoItem).
package com.baijiahulian.player.bean;

public class VideoItem {
}

// Plain stand-in for the Gensee RtSDK vote group (com.gensee.vote.VoteGroup).
package com.gensee.vote;

public class VoteGroup {
}

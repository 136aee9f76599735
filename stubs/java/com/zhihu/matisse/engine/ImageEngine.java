// Stand-in for Matisse: only the members this app calls.
package com.zhihu.matisse.engine;

/**
 * The engine type the app hands in. The stand-in shows no grid of its own, so it calls no engine
 * member.
 */
public interface ImageEngine {
}

/*
 * An empty class with no fields or methods of its own.
 */
package com.lanroza.samawer.model.OneShop;

public class OneShotModel {
}

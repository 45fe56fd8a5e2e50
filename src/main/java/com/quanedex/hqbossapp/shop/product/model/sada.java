/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.quanedex.hqbossapp.shop.product.model;

public class sada{
}

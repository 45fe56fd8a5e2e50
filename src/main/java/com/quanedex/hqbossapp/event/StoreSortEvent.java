package com.quanedex.hqbossapp.event;

/**
 * 发现
 */
public class StoreSortEvent {
}

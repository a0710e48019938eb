package com.solderia.eats.delivery;

/**
 * CLASS WILL REGENERATE EVERY TIME THE PROJECT IS BUILT. ANY EDITS MADE HERE WILL BE LOST!
 */
public class DataBindingInfo {
}

/*
 * Holds one processor_interface row in its column order. id and product_id are kept without
 * getters, so only chipset, cpu, gpu and os can be read.
 */
package com.mivenia.phonepie.pojoclass;

/**
 * One processor and operating system spec row; every value is kept as a string.
 */
public class ProcessorOperatingInterface {
    private String id;
    private String chipset;
    private String cpu;
    private String gpu;
    private String os;
    private String product_id;

    /**
     * Argument order matches the processor_interface columns, with product_id last.
     */
    public ProcessorOperatingInterface(String id, String chipset, String cpu, String gpu, String os, String product_id) {
        this.id = id;
        this.chipset = chipset;
        this.cpu = cpu;
        this.gpu = gpu;
        this.os = os;
        this.product_id = product_id;
    }

    public String getChipset() {
        return chipset;
    }

    public String getCpu() {
        return cpu;
    }

    public String getGpu() {
        return gpu;
    }

    public String getOs() {
        return os;
    }
}

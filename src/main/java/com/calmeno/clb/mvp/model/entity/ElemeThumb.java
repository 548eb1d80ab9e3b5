package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ElemeThumb implements Serializable {
}

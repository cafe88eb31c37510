package com.app.main;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArrayListMapTypeToken extends ufee1u638ufeadu62b.ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>> {

}

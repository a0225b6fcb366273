package com.talrevex.dandy.shanhaijin.fragment;

/**
 * 月之星: the month's stars (Data.MonthStar) in rank order, from the same request as WeeklyStar.
 * ButterKnife binds it through MonthlyStar_ViewBinder, which fills the fields inherited from
 * EachStar.
 */
public class MonthlyStar extends EachStar {

    public MonthlyStar() {
        starKey = "MonthStar";
    }
}

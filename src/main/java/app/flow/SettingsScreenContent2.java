package app.flow;

import android.content.Context;

import c.m_2;

import app.ui.f0_2;

import j6.z_2;

import k7.y_2;

import l1.r_2;

import v.j1_2;
import v.u1_2;
import v.u_2;
import v.w_2;

import viewmodel.AppViewModel;

import x0.b1_2;
import x0.i1_2;
import x0.r2_2;
import x0.u0_2;

import y6.f_2;

/**
 * Body of the settings screen. It lays out a scrollable column of sections, and the book-circle
 * section appears only when the view model state is enabled.
 */
public final class SettingsScreenContent2 implements f_2 {
    public final AppViewModel viewModel;
    public final y_2 scope;
    public final u0_2 selectedTab;
    public final boolean showDivider;
    public final u0_2 flag;
    public final m_2 navigator;
    public final b1_2 drawerState;
    public final u0_2 readingState;
    public final r2_2 scrollState;
    public final u0_2 bookCircleState;
    public final u0_2 bookCircleFlag;
    public final Context context;
    public final u0_2 aboutState;
    public final u0_2 licenseState;

    public SettingsScreenContent2(AppViewModel viewModel, y_2 scope, u0_2 selectedTab, boolean showDivider, u0_2 flag, m_2 navigator, b1_2 drawerState, u0_2 readingState, u0_2 scrollState, u0_2 bookCircleState, u0_2 bookCircleFlag, Context context, u0_2 aboutState, u0_2 licenseState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.selectedTab = selectedTab;
        this.showDivider = showDivider;
        this.flag = flag;
        this.navigator = navigator;
        this.drawerState = drawerState;
        this.readingState = readingState;
        this.scrollState = scrollState;
        this.bookCircleState = bookCircleState;
        this.bookCircleFlag = bookCircleFlag;
        this.context = context;
        this.aboutState = aboutState;
        this.licenseState = licenseState;
    }

    @Override
    public final Object b(Object paddingArg, Object composerArg, Object changedArg) {
        j1_2 padding = (j1_2) paddingArg;
        x0.p_2 composer = (x0.p_2) composerArg;
        int intValue = (Integer) changedArg;
        z6.l_2.f(padding, "padding");
        // When the caller gave no stability bits for padding, 4 marks it changed and 2 marks it
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(padding) ? 4 : 2;
        }
        // The 0x13 mask against 18 means all inputs are unchanged, so a skip is allowed.
        if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
            r_2 modifier = p.o_2.n(v.b_2.w(u1_2.c, padding), p.o_2.m(composer), true);
            float spacing = 16;
            r_2 paddedModifier = v.b_2.x(modifier, spacing);
            w_2 column = u_2.a(v.h_2.g(spacing), l1.c_2.q, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            i1_2 density = composer.l();
            r_2 contentModifier = l1.a_2.c(paddedModifier, composer);
            l2.h_2.g.getClass();
            l2.f_2 nodeFactory = l2.g_2.b;
            // This is the inline column node emission. A new node is created while inserting and
            // otherwise reused, then measure policy, locals, hash key and modifier are applied.
            // These steps must stay in this order and be matched by p(true).
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            x0.q_2.E(column, composer, l2.g_2.f);
            x0.q_2.E(density, composer, l2.g_2.e);
            x0.q_2.w(composer, hashCode, l2.g_2.g);
            x0.q_2.A(composer, l2.g_2.h);
            x0.q_2.E(contentModifier, composer, l2.g_2.d);
            AppViewModel currentViewModel;
            u0_2 currentTab;
            // The integer keys identify each section lambda. Keep them distinct and unchanged so
            // remembered state stays with the right section.
            SettingsSectionKt.SettingsSection("外觀", f1.m_2.c(576342941, new AppearanceSectionContent(currentViewModel = this.viewModel, this.scope, currentTab = selectedTab, showDivider), composer), composer, 54);
            SettingsSectionKt.SettingsSection("閱讀", f1.m_2.c(1958352020, new SectionContent(currentTab, flag, 0), composer), composer, 54);
            SettingsSectionKt.SettingsSection("資料", f1.m_2.c(1968122581, new k0.d_2(navigator, currentViewModel, drawerState, readingState), composer), composer, 54);
            // The branch opens a different group key on each side so the composer can tell the
            // conditional section apart. composer.p(false) closes whichever group was opened.
            if (currentViewModel.state().enabled) {
                composer.X(-1622614757);
                SettingsSectionKt.SettingsSection("書圈", f1.m_2.c(-589531208, new f0_2(scrollState, bookCircleState, this.bookCircleFlag, 7), composer), composer, 54);
            } else {
                composer.X(1229128846);
            }
            composer.p(false);
            SettingsSectionKt.SettingsSection("關於", f1.m_2.c(1977893142, new f0_2(context, aboutState, licenseState, 9), composer), composer, 54);
            composer.p(true);
        } else {
            composer.R();
        }
        return z_2.a;
    }
}

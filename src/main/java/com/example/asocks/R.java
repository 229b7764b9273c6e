package com.example.asocks;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black=0x7f050021;
        public static final int ic_launcher_background=0x7f05005f;
        public static final int purple_200=0x7f050243;
        public static final int purple_500=0x7f050244;
        public static final int purple_700=0x7f050245;
        public static final int teal_200=0x7f050253;
        public static final int teal_700=0x7f050254;
        public static final int white=0x7f05025a;
    }

    public static final class id {
        private id() {}

        public static final int bt_add=0x7f080062;
        public static final int bt_copy_pk=0x7f080063;
        public static final int bt_exit=0x7f080064;
        public static final int bt_new_ip6=0x7f080065;
        public static final int bt_ping=0x7f080066;
        public static final int bt_remote_sendto=0x7f080067;
        public static final int bt_restart=0x7f080068;
        public static final int bt_rnd_login=0x7f080069;
        public static final int bt_rnd_passwd=0x7f08006a;
        public static final int bt_rnd_port=0x7f08006b;
        public static final int bt_rnd_remote_login=0x7f08006c;
        public static final int bt_rnd_remote_passwd=0x7f08006d;
        public static final int bt_send_url=0x7f08006e;
        public static final int bt_sendto=0x7f08006f;
        public static final int button=0x7f080070;
        public static final int button2=0x7f080071;
        public static final int cb_auth=0x7f080077;
        public static final int cb_checked=0x7f080078;
        public static final int cb_remote_admin=0x7f080079;
        public static final int cb_remote_allow_air=0x7f08007a;
        public static final int cb_remote_allow_url=0x7f08007b;
        public static final int cb_remote_show_nodes=0x7f08007c;
        public static final int cb_remote_show_wifi=0x7f08007d;
        public static final int cl_config=0x7f08008f;
        public static final int cl_top=0x7f080090;
        public static final int editTextTextPersonName2=0x7f0800c9;
        public static final int et_login=0x7f0800d2;
        public static final int et_passwd=0x7f0800d3;
        public static final int et_ping_ip=0x7f0800d4;
        public static final int et_port=0x7f0800d5;
        public static final int et_remote_login=0x7f0800d6;
        public static final int et_remote_passwd=0x7f0800d7;
        public static final int et_url=0x7f0800d8;
        public static final int et_ygg_ip6=0x7f0800d9;
        public static final int linearLayout=0x7f080114;
        public static final int rv_fp=0x7f080182;
        public static final int rv_nodes=0x7f080183;
        public static final int sp_country=0x7f0801aa;
        public static final int sv_cfg=0x7f0801c2;
        public static final int sv_fingerprint=0x7f0801c3;
        public static final int sv_info=0x7f0801c4;
        public static final int sv_log=0x7f0801c5;
        public static final int text1=0x7f0801d9;
        public static final int textView4=0x7f0801e0;
        public static final int ti_config=0x7f0801ea;
        public static final int ti_fingerprint=0x7f0801eb;
        public static final int ti_info=0x7f0801ec;
        public static final int tl_tabs=0x7f0801f1;
        public static final int tv_banner=0x7f0801fe;
        public static final int tv_connection=0x7f0801ff;
        public static final int tv_log=0x7f080200;
        public static final int tv_ping_ip=0x7f080201;
        public static final int tv_public_key=0x7f080202;
        public static final int tv_remote_url=0x7f080203;
        public static final int tv_settings=0x7f080204;
        public static final int tv_status=0x7f080205;
        public static final int tv_test_root=0x7f080206;
        public static final int tv_ver=0x7f080207;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main=0x7f0b001c;
        public static final int add_node_dialog=0x7f0b001d;
        public static final int rv_fp_item_layout=0x7f0b0064;
        public static final int rv_item_layout=0x7f0b0065;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher=0x7f0c0000;
        public static final int ic_launcher_foreground=0x7f0c0001;
        public static final int ic_launcher_round=0x7f0c0002;
    }

    public static final class string {
        private string() {}

        public static final int add=0x7f0e001b;
        public static final int app_name=0x7f0e001d;
        public static final int auth=0x7f0e001f;
        public static final int copy_to_clipboard=0x7f0e0027;
        public static final int exit=0x7f0e0029;
        public static final int info=0x7f0e002f;
        public static final int new_ip6=0x7f0e0079;
        public static final int ping=0x7f0e007f;
        public static final int ping_TCP_connect=0x7f0e0080;
        public static final int random_login=0x7f0e0081;
        public static final int random_passwd=0x7f0e0082;
        public static final int random_port=0x7f0e0083;
        public static final int remote_admin=0x7f0e0084;
        public static final int remote_allow_ip_change=0x7f0e0085;
        public static final int remote_allow_url=0x7f0e0086;
        public static final int remote_show_nodes=0x7f0e0087;
        public static final int remote_show_wifi=0x7f0e0088;
        public static final int restart=0x7f0e0089;
        public static final int sendto=0x7f0e008b;
        public static final int settings_apply=0x7f0e008c;
        public static final int show_config=0x7f0e008d;
        public static final int show_logs=0x7f0e008e;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Asocks=0x7f0f020e;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules=0x7f110000;
        public static final int data_extraction_rules=0x7f110001;
    }
}

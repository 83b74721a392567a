# Post-processes an R.java that aapt wrote: drops its javadoc (a fourth of the size, half the
# compile time) and puts android:lStar (0x01010647), which aapt 1 can't compile, back into the
# ColorStateListItem styleable that androidx.core reads at run time; gives the navigation graphs, which
# aapt 1 compiles as xml, their R.navigation names.
s{/\*.*?\*/}{}gs;
s{\n\s*\n}{\n}g;
if (s{(int\[\] ColorStateListItem\s*=\s*\{\s*)((?:0x0101[0-9a-f]{4},\s*)*)}{$1${2}0x01010647, }) {
  my $n = () = $2 =~ /0x/g;
  s{(ColorStateListItem_\w+\s*=\s*)(\d+)}{$1 . ($2 >= $n ? $2 + 1 : $2)}ge;
  s{(public static final int ColorStateListItem_android_alpha\s*=)}{public static final int ColorStateListItem_android_lStar = $n;\n        $1};
}
my @graphs = split ' ', ($ENV{NAV_GRAPHS} // '');
if (@graphs && /class xml \{(.*?)\}/s) {
  my $xml = $1; my $nav = "";
  for my $g (@graphs) { $nav .= "        public static final int $g = $1;\n" if $xml =~ /int \Q$g\E\s*=\s*(0x[0-9a-f]+);/; }
  s#\}\s*$#    public static final class navigation {\n$nav    }\n}\n# if $nav;
}
